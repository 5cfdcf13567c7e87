/*
 * The resources that the clean screens use, by the ids of the app's R.
 */
package com.appresources.common.res;

import com.androidcalendar.projects.warm.R;

public final class AppResources {
    private AppResources() {
    }

    public static final class layout {
        public static final int apwfld_ldr = R.layout.apwfld_ldr;
    }

    public static final class string {
        public static final int clean_anim_back_tip = R.string.clean_anim_back_tip;
        public static final int label_base_state = R.string.label_base_state;
        public static final int result_fever_problem_1 = R.string.result_fever_problem_1;
    }
}
