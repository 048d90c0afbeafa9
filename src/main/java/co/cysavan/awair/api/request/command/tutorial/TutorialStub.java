/*
 * Declares an empty package-private class with no fields or methods.
 */
package co.cysavan.awair.api.request.command.tutorial;

class TutorialStub { }
