package com.dg.vivhapp.ui.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.vo.DeptUserOrgVo;

import unnamed.FragmentPersonBinding;
import unnamed.SimplePageFragment;

/**
 * 联系人详情页面: shows the name of the person it was opened with.
 */
public class PersonFragment extends SimplePageFragment<FragmentPersonBinding> {

    public static PersonFragment newInstance(DeptUserOrgVo.UserVo person, String param2) {
        PersonFragment fragment = new PersonFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", person);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_person;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeptUserOrgVo.UserVo person = getArguments() == null ? null
                : (DeptUserOrgVo.UserVo) getArguments().getSerializable("param1");
        if (person != null) {
            binding.nameText.setText(person.getUserNameCn());
        }
    }
}
