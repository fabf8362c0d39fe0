/*
 * Fills a lookup, once when the class loads, from each listed Feature.ID constant's ordinal to a
 * fixed case number from 1 to 7.
 */
package app.clean;

import c.plus.plan.cleansimple.model.Feature;

/**
 * Switch table mapping Feature.ID ordinals to case indices.
 */
public abstract class FeatureIdMap {
    /**
     * The array is sized to the enum's constant count at load time. A constant not assigned below
     * keeps 0, which matches none of the case numbers.
     */
    public static final int[] $SwitchMap$c$plus$plan$cleansimple$model$Feature$ID = new int[Feature.ID.values().length];

    static {
        // Each assignment is guarded on its own. If a named constant is absent from the Feature.ID
        // present at runtime, the NoSuchFieldError is swallowed and the other entries are still
        // filled.
        try {
            $SwitchMap$c$plus$plan$cleansimple$model$Feature$ID[Feature.ID.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$plus$plan$cleansimple$model$Feature$ID[Feature.ID.SIMILAR_IMAGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$plus$plan$cleansimple$model$Feature$ID[Feature.ID.IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$plus$plan$cleansimple$model$Feature$ID[Feature.ID.WHATAPPS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$plus$plan$cleansimple$model$Feature$ID[Feature.ID.CLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$plus$plan$cleansimple$model$Feature$ID[Feature.ID.IMAGE_COMPRESSION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$c$plus$plan$cleansimple$model$Feature$ID[Feature.ID.VIDEO_COMPRESSION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
