/*
 * Puts the string argument under "param1" into the binding's content_text view when initData runs,
 * on a fragment_msg_detail_content page.
 */
package com.dg.vivhapp.ui.msg;

import com.dg.vivhapp.R;

import unnamed.FragmentMsgDetailContentBinding;
import unnamed.SimplePageFragment;

public class MsgDetailContentFragment extends SimplePageFragment<FragmentMsgDetailContentBinding> {
    public MsgDetailContentFragment() {
        super(R.layout.fragment_msg_detail_content);
    }

    @Override
    public void initData() {
        // The fragment needs an arguments bundle, because getArguments() is null when none was
        // set.
        binding.contentText.setText(getArguments().getString("param1"));
    }
}
