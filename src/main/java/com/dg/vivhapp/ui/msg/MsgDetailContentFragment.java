package com.dg.vivhapp.ui.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentMsgDetailContentBinding;
import unnamed.SimplePageFragment;

/**
 * 消息内容页面: shows the "param1" argument.
 */
public class MsgDetailContentFragment extends SimplePageFragment<FragmentMsgDetailContentBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_msg_detail_content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            binding.contentText.setText(getArguments().getString("param1"));
        }
    }
}
