/*
 * Hosts a search screen: a text box with a search button above one RecyclerView. The list shows
 * either past searches as wrapping tags or search results as a vertical list. A non-empty query
 * from the box goes to SearchViewModel.search. The view model answers through its uiEvents, which
 * pageRun observes once per view to swap the layout manager, confirm clearing history, refill the
 * box and rerun a search, or move the cursor. The binding is nulled in onDestroyView, so each
 * delayed runnable checks it before touching views.
 */
package com.dg.vivhapp.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dg.vivhapp.R;
import com.dg.vivhapp.ui.ViVhBaseFragment;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import unnamed.DataManager;
import com.orhanobut.logger.Logger;
import unnamed.FragmentSearchBinding;
import unnamed.StatusBarUtils;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ConfirmListener;
import unnamed.DialogPopup;
import unnamed.ToastUtils;

public class SearchFragment extends ViVhBaseFragment<FragmentSearchBinding, SearchViewModel> implements
        View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    public SearchFragment() {
        // Required empty public constructor
    }

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }

    public boolean pageInit = false;

    /**
     * Lays history tags out left to right, wrapping onto a new line as each row fills, with no
     * limit on the number of lines; chosen when showSearchResult turns false.
     */
    private void setHistoryLayout(){
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置项目对齐方式
        layoutManager.setAlignItems(AlignItems.STRETCH);
        binding.recyclerView.setLayoutManager(layoutManager);
    }
    /**
     * Puts one result per row in a vertical list; chosen when showSearchResult turns true.
     */
    private void setSearchResultLayout(){
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public AppCompatImageView getHeadBg() {
        return binding.head.headBg;
    }

    @Override
    public View getStatusbarView() {
        return binding.head.statusBar;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.head.toolbar;
    }

    public SearchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onClick(View view) {
        // Only the search button is routed here. It is also clicked in code when the view model
        // pushes a searchText, so picked history entries take the same path as typed queries.
        if (view == binding.head.searchButton) {
             String searchText = binding.head.searchInput.getText().toString();
            // An empty box shows a short toast and sends no search; whitespace-only text is not
            // empty and is searched as it is.
            if (TextUtils.isEmpty(searchText)) {
                ToastUtils.showShort("请输入搜索内容");
                return;
            }
            viewModel.search(searchText);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onDestroyView() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden while getView still returns the view and its window token, before
        // super.onDestroyView runs.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        super.onDestroyView();
        binding.head.searchInput.clearFocus();
        // Removing pageRun stops a pending observer setup from firing after the view is gone. The
        // 500 ms focus runnable from onViewCreated is not removed and relies on its own null check
        // instead.
        binding.recyclerView.removeCallbacks(pageRun);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("search onResume");
        // pageInit is reset in onViewCreated, so observers attach once per view: the first resume
        // posts pageRun 300 ms later, and later resumes skip it so no event gets a second
        // observer.
        if(!pageInit){
            pageInit = true;
            // Drops any pageRun still queued so that at most one is pending.
            binding.recyclerView.removeCallbacks(pageRun);
            binding.recyclerView.postDelayed(pageRun, 300);
        }
        StatusBarUtils.uniTransparentStatusBar(this);
        StatusBarUtils.setHeadBg(this);
        StatusBarUtils.setToolbarBack(this);
        // Status bar, head and search button styling are reapplied on every resume, not only the
        // first.
        StatusBarUtils.setSearchBtnColor(binding.head.searchButton);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageInit = false;
        // Half a second after the view exists, the input is focused and the soft keyboard opened;
        // the binding check covers a view destroyed within that delay.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(binding != null){
                    binding.head.searchInput.requestFocus();
                    binding.head.searchInput.performClick();
                    // 弹出软键盘
                    InputMethodManager imm = (InputMethodManager) binding.head.searchInput.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.head.searchInput, 0);
                }
            }
        }, 500);

        binding.head.searchButton.setOnClickListener(this);
    }


    @Override
    public SearchViewModel initViewModel() {
        DataManager dataManager = DataManager.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, dataManager).get(SearchViewModel.class);
    }

    /**
     * Registers the four uiEvents observers against the view lifecycle owner, so they are dropped
     * with the view and a new view attaches its own after its first resume.
     */
    private Runnable pageRun = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                viewModel.uiEvents.showSearchResult.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            setSearchResultLayout();
                        } else {
                            setHistoryLayout();
                        }
                    }
                });

                viewModel.uiEvents.clearHistoryEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Only a true value opens the confirm dialog, and history is cleared
                        // through viewModel.clearHist only when the user confirms.
                        if (aBoolean) {
                            new DialogPopup.DialogBuilder(getContext())
                                    .asConfirm(getString(R.string.dialog_title), getString(R.string.clear_dialog_content), new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            viewModel.clearHist();
                                        }
                                    }).show();
                        }
                    }
                });

                viewModel.uiEvents.searchText.observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Setting the text and then clicking the button sends the value through
                        // onClick, so it gets the same empty check and search call as a typed
                        // query.
                        binding.head.searchInput.setText(s);
                        binding.head.searchButton.performClick();
                    }
                });

                viewModel.uiEvents.cursorPosition.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer position) {
                        // The cursor move is posted 20 ms after the event instead of being applied
                        // at once; the position must lie within the text at that time or
                        // setSelection throws.
                        binding.head.searchInput.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.head.searchInput.setSelection(position);
                            }
                        }, 20);

                    }
                });
            }

        }
    };
}
