/*
 * Mirrors resource ids of vch.qfq.raise_chickens under R's own nested class names, so code reads
 * AppResources.anim.qfq_alpha_in where it would read R.anim.qfq_alpha_in.
 */
package com.adsdk.app;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int qfq_alpha_in = R.anim.qfq_alpha_in;
        public static final int qfq_alpha_out = R.anim.qfq_alpha_out;
        public static final int qfq_bottom_anim_exit = R.anim.qfq_bottom_anim_exit;
    }
}
