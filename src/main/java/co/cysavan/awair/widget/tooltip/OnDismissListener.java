package co.cysavan.awair.widget.tooltip;

/**
 * Interface that defines a callback for when a tooltip is dismissed.
 */
public interface OnDismissListener {
    /**
     * Called from ToolTipLayout.dismiss after the tooltip list is cleared, before any fade-out
     * ends.
     */
    void onDismiss();
}
