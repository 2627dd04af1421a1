package com.dg.vivhapp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentWorkOrderBinding;
import unnamed.SimplePageFragment;

/**
 * 工单页面: opens its layout.
 */
public class WorkOrderFragment extends SimplePageFragment<FragmentWorkOrderBinding> {

    public static WorkOrderFragment newInstance() {
        return new WorkOrderFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_work_order;
    }
}
