package co.cysavan.awair.feature.device.awairplus.glowplus;

/**
 * The Glow+ screen as its presenter sees it; GlowPlusActivity implements it and hands itself to
 * the component builder.
 */
public interface GlowPlusInteractor {
}
