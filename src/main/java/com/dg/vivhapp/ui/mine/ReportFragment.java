/*
 * A page fragment that inflates fragment_report through SimplePageFragment. Its factory method
 * takes two strings and returns a new instance.
 */
package com.dg.vivhapp.ui.mine;

import com.dg.vivhapp.R;

import unnamed.FragmentReportBinding;
import unnamed.SimplePageFragment;

public class ReportFragment extends SimplePageFragment<FragmentReportBinding> {
    public ReportFragment() {
        super(R.layout.fragment_report);
    }

    /**
     * Both strings go unread: the fragment is built with no arguments.
     */
    public static ReportFragment newInstance(String param1, String param2) {
        return new ReportFragment();
    }
}
