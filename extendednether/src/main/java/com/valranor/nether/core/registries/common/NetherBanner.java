/*
 * Defines one banner pattern, PIGLIN, built when the class initializes through
 * BannerPattern.create.
 */
package com.valranor.nether.core.registries.common;

import net.minecraft.tileentity.BannerPattern;

public class NetherBanner {
    public static final BannerPattern PIGLIN = BannerPattern.create("PIGLIN", "piglin", "pig", null);

    public static void registerBannerPattern() {
    }
}
