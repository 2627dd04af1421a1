package com.dg.vivhapp.ui.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentMsgListBinding;
import unnamed.SimplePageFragment;

/**
 * 消息列表页面: opens its layout.
 */
public class MsgListFragment extends SimplePageFragment<FragmentMsgListBinding> {

    public static MsgListFragment newInstance(String param1, String param2) {
        MsgListFragment fragment = new MsgListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_msg_list;
    }
}
