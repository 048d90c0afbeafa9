package co.cysavan.awair.feature.update;

/**
 * Object that hosts a tutorial page.
 */
public interface TutorialHost {
}
