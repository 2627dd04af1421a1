package com.dg.vivhapp.ui.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dg.vivhapp.R;

import unnamed.FragmentMsgDetailBinding;
import unnamed.SimplePageFragment;

/**
 * 消息详情页面: shows the message title and content. On API 26+ the layout-v26 variant is
 * inflated; its binding extends FragmentMsgDetailBinding, so both are used the same way.
 */
public class MsgDetailFragment extends SimplePageFragment<FragmentMsgDetailBinding> {

    public static MsgDetailFragment newInstance(String title, String content) {
        MsgDetailFragment fragment = new MsgDetailFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_msg_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            binding.titleText.setText(args.getString("title"));
            binding.contentText.setText(args.getString("content"));
        }
    }
}
