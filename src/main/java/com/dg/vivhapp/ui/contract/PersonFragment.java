/*
 * Shows one person's Chinese name: newInstance stores the UserVo under "param1", and initData
 * casts it back.
 */
package com.dg.vivhapp.ui.contract;

import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.vo.DeptUserOrgVo;

import unnamed.FragmentPersonBinding;
import unnamed.SimplePageFragment;

public class PersonFragment extends SimplePageFragment<FragmentPersonBinding> {
    public PersonFragment() {
        super(R.layout.fragment_person);
    }

    /**
     * param2 is unused; a null person is stored as is, and initData handles it.
     */
    public static PersonFragment newInstance(DeptUserOrgVo.UserVo person, String param2) {
        PersonFragment f = args(new PersonFragment());
        f.getArguments().putSerializable("param1", person);
        return f;
    }

    @Override
    public void initData() {
        DeptUserOrgVo.UserVo person = (DeptUserOrgVo.UserVo) getArguments().getSerializable("param1");
        // With no person, the name view keeps what the layout gives it.
        if (person != null) {
            binding.nameText.setText(person.getUserNameCn());
        }
    }
}
