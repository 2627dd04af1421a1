/*
 * Shows one message on a fragment_msg_detail page. newInstance stores the title and content as
 * arguments, and initData copies them into the binding's two text views.
 */
package com.dg.vivhapp.ui.msg;

import com.dg.vivhapp.R;

import unnamed.FragmentMsgDetailBinding;
import unnamed.SimplePageFragment;

/** On API 26+ the binding is the layout-v26 subclass. */
public class MsgDetailFragment extends SimplePageFragment<FragmentMsgDetailBinding> {
    public MsgDetailFragment() {
        super(R.layout.fragment_msg_detail);
    }

    public static MsgDetailFragment newInstance(String title, String content) {
        // The keys "title" and "content" must match the ones initData reads back.
        return args(new MsgDetailFragment(), "title", title, "content", content);
    }

    @Override
    public void initData() {
        binding.titleText.setText(getArguments().getString("title"));
        binding.contentText.setText(getArguments().getString("content"));
    }
}
