/*
 * Declares an empty package-private class with no members or behavior.
 */
package co.cysavan.awair.widget.tooltip;

class TooltipMarker {
}
