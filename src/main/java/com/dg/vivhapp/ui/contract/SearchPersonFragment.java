/*
 * Page that inflates the person search layout and adds no behaviour.
 */
package com.dg.vivhapp.ui.contract;

import com.dg.vivhapp.R;

import unnamed.FragmentSearchPersonBinding;
import unnamed.SimplePageFragment;

public class SearchPersonFragment extends SimplePageFragment<FragmentSearchPersonBinding> {
    public SearchPersonFragment() {
        super(R.layout.fragment_search_person);
    }

    /**
     * Both parameters are ignored; no arguments are set.
     */
    public static SearchPersonFragment newInstance(String param1, String param2) {
        return new SearchPersonFragment();
    }
}
