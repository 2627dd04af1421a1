package com.dg.vivhapp.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentReportBinding;
import unnamed.SimplePageFragment;

/**
 * 意见反馈页面: opens its layout.
 */
public class ReportFragment extends SimplePageFragment<FragmentReportBinding> {

    public static ReportFragment newInstance(String param1, String param2) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_report;
    }
}
