/*
 * A page fragment that inflates fragment_update through SimplePageFragment. It has a no-argument
 * factory that returns a fresh instance.
 */
package com.dg.vivhapp.ui.mine;

import com.dg.vivhapp.R;

import unnamed.FragmentUpdateBinding;
import unnamed.SimplePageFragment;

public class UpdateFragment extends SimplePageFragment<FragmentUpdateBinding> {
    public UpdateFragment() {
        super(R.layout.fragment_update);
    }

    public static UpdateFragment newInstance() {
        return new UpdateFragment();
    }
}
