/*
 * A page fragment that inflates fragment_work_order through SimplePageFragment. It has a
 * no-argument factory that returns a fresh instance.
 */
package com.dg.vivhapp.ui.mine;

import com.dg.vivhapp.R;

import unnamed.FragmentWorkOrderBinding;
import unnamed.SimplePageFragment;

public class WorkOrderFragment extends SimplePageFragment<FragmentWorkOrderBinding> {
    public WorkOrderFragment() {
        super(R.layout.fragment_work_order);
    }

    public static WorkOrderFragment newInstance() {
        return new WorkOrderFragment();
    }
}
