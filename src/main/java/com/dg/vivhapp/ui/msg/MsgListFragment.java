/*
 * A page fragment that inflates fragment_msg_list through SimplePageFragment. Its two-string
 * factory returns a new instance without arguments.
 */
package com.dg.vivhapp.ui.msg;

import com.dg.vivhapp.R;

import unnamed.FragmentMsgListBinding;
import unnamed.SimplePageFragment;

public class MsgListFragment extends SimplePageFragment<FragmentMsgListBinding> {
    public MsgListFragment() {
        super(R.layout.fragment_msg_list);
    }

    public static MsgListFragment newInstance(String param1, String param2) {
        return new MsgListFragment();
    }
}
