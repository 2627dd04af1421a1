/*
 * Keeps the list shown by the search screen and switches it between two modes: stored search
 * history under a "搜索历史" header, and results from model.searchApp under a "搜索结果" header. Each
 * row's layout is picked at bind time from its viewType and the current showSearchResult value.
 * search records the query at the top of history and saves it, then clears the list and refills it
 * when the request answers. setRvVisible follows list changes so that exactly one of the list and
 * the empty view is visible.
 */
package com.dg.vivhapp.ui.home;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.dg.vivhapp.R;
import com.dg.vivhapp.bean.http.EasyInfo;
import com.dg.vivhapp.bean.vo.HomeWgtVo;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.dcloud.common.adapter.util.Logger;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ItemSearchViewModel;
import unnamed.SearchDataSource;
import unnamed.StatusBarUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils;
import unnamed.LayoutManagers;
import unnamed.SingleLiveEvent;

import androidx.databinding.ObservableList;

import io.reactivex.rxjava3.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchViewModel extends BaseViewModel<SearchDataSource> {

    /**
     * Holds the four one-shot events the fragment observes: mode switch, clear request, cursor
     * position and a search text to resubmit.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> showSearchResult = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> clearHistoryEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> cursorPosition = new SingleLiveEvent<>();
        public SingleLiveEvent<String> searchText = new SingleLiveEvent<>();
    }


    public ObservableList<ItemSearchViewModel> items = new ObservableArrayList<>();
    public UiEvents uiEvents = new UiEvents();

    /**
     * Both visibility flags hold View constants and are only recomputed in setRvVisible.
     */
    public ObservableField<Integer> searchVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> emptyVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> emptyResultText = new ObservableField<>();

    public ItemBinding<ItemSearchViewModel> itemBinding = null;

    /**
     * Supplies a flexbox manager of wrapping rows like the fragment's history layout, but capped
     * at three lines.
     */
    public static LayoutManagers.LayoutManagerFactory flex() {
        return new LayoutManagers.LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(
                        recyclerView.getContext());
                //设置主轴排列方式
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                //设置是否换行
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                //设置项目对齐方式
                flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                flexboxLayoutManager.setMaxLine(3);
                return flexboxLayoutManager;
            }
        };
    }

    public SearchViewModel(@NonNull Application application, SearchDataSource appRepository) {
        super(application, appRepository);

        itemBinding = ItemBinding.of(new OnItemBind<ItemSearchViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, ItemSearchViewModel item) {
                Boolean show = uiEvents.showSearchResult.getValue();
                HomeWgtVo itemVo = item.entity.get();
                if (Boolean.TRUE.equals(show)) {
                    if (itemVo.getViewType() == 0) {
                        itemBinding.set(2, R.layout.item_tag_header);
                    } else {
                        itemBinding.set(2, R.layout.item_search_result);
                    }
                } else {
                    if (itemVo.getViewType() == 0) {
                        itemBinding.set(2, R.layout.item_tag_header);
                    } else {
                        itemBinding.set(2, R.layout.item_tag);
                    }
                }

            }
        });

        // Starts in history mode: rows come from stored records, visibility is set from their
        // count, and showSearchResult is false.
        showHistory();
        setRvVisible();
        uiEvents.showSearchResult.setValue(false);
    }

    /**
     * Appends rather than replaces, so callers clear items first. With no stored records nothing
     * is added, not even the header, and the list stays empty.
     */
    private void showHistory() {
        List<HomeWgtVo> hList = model.getSearchRecords();
        if (hList.size() > 0) {
            List<ItemSearchViewModel> list = new ArrayList<>();
            HomeWgtVo header = new HomeWgtVo();
            header.setAppletName("搜索历史");
            header.setViewType(0);
            list.add(new ItemSearchViewModel(this, header));
            for (HomeWgtVo wgt : hList) {
                // Each stored record is forced to viewType 1 so it binds as a tag and not as a
                // header.
                wgt.setViewType(1);
                ItemSearchViewModel item = new ItemSearchViewModel(this, wgt);
                list.add(item);
            }
            items.addAll(list);
        }
    }

    /**
     * Empties the list, shows the empty view and overwrites the stored history with an empty list.
     */
    public void clearHist() {
        items.clear();
        setRvVisible();
        model.saveSearchRecords(new ArrayList<>());
    }
    public boolean containsSearch(HomeWgtVo item) {
        return model.containsSearch(item);
    }
    /**
     * Toggles the item in the data source and returns whether it is present afterwards, so true
     * means it was just saved.
     */
    public boolean saveOrRemoveSearch(HomeWgtVo item) {
        model.saveOrRemoveSearch(item);
        return model.containsSearch(item);
    }

    public void search(String searchText) {
        // After a search the list holds its results, so the stored history is put back first.
        if (Boolean.TRUE.equals(uiEvents.showSearchResult.getValue())) {
            items.clear();
            showHistory();
        }
        // Looks for a history row with the same name. Index 0 is the header, so only a match above
        // 0 counts as an existing entry.
        int index = -1;
        int size = items.size();
        for (int i = 0; i < size;i++) {
            ItemSearchViewModel ivm = items.get(i);
            if (ivm.entity.get().getAppletName().equals(searchText)) {
                index = i;
                break;
            }
        }
        // A repeated query moves to position 1, right under the header, so history reads newest
        // first without duplicates.
        if (index > 0) {
            ItemSearchViewModel ivm = items.remove(index);
            items.add(1, ivm);
        } else {
            HomeWgtVo vo = new HomeWgtVo();
            vo.setAppletName(searchText);
            vo.setViewType(1);
            ItemSearchViewModel ivm = new ItemSearchViewModel(this, vo);
            // A new query goes under the header. With a header and 10 entries, size is 11; the
            // insert makes 12 and remove(11) drops the last, oldest entry, keeping 10.
            if (items.size()> 0) {
                items.add(1, ivm);
                if (size == 11) {
                    items.remove(size);
                }
            } else {
                // With no history there is no header yet, so the first entry goes in at index 0 on
                // its own.
                items.add(ivm);
            }
        }

        // Copies the current rows into a plain list to persist; the header is stripped so only
        // queries are saved.
        List<HomeWgtVo> hist = new ArrayList<>();
        for (ItemSearchViewModel ivm : items) {
            hist.add(ivm.entity.get());
        }
        // 线列表第一条是文字
        if (hist.get(0).getViewType() == 0) {
            hist.remove(0);
        }

        model.saveSearchRecords(hist);

        // Result mode is switched on before the list is cleared, so rows bound from here on use
        // the result layouts.
        uiEvents.showSearchResult.setValue(true);
        items.clear();


        // Runs the search request through the shared error and scheduler transformers; the list
        // stays empty until one of the callbacks fires.
        model.searchApp(searchText).compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(new Consumer<EasyInfo.EasyResp<List<HomeWgtVo>>>() {
                    @Override
                    public void accept(EasyInfo.EasyResp<List<HomeWgtVo>> homeRespEasyResp) throws Throwable {
                        // Only a successful response with a non-null inner list rebuilds the rows;
                        // any other response goes to processErr without refilling the list. An
                        // empty result list still adds the header, so size 1 shows the list with a
                        // header alone.
                        if (homeRespEasyResp.success() && homeRespEasyResp.getData() != null
                                && homeRespEasyResp.getData().getData_0() != null) {
                            items.clear();

                            // 首行为标题
                            HomeWgtVo header = new HomeWgtVo();
                            header.setAppletName("搜索结果");
                            header.setViewType(0);
                            ItemSearchViewModel item = new ItemSearchViewModel(SearchViewModel.this, header);
                            items.add(item);

                            List<HomeWgtVo> list = homeRespEasyResp.getData().getData_0();
                            List<ItemSearchViewModel> itemList = new ArrayList<>();
                            for (HomeWgtVo wgt : list) {
                                itemList.add(new ItemSearchViewModel(SearchViewModel.this, wgt));
                            }
                            items.addAll(itemList);
                            Logger.e(items.size() + "size");
                        } else {
                            StatusBarUtils.processErr(homeRespEasyResp, model);
                        }
                        setRvVisible();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A failed stream does not refill the list, so setRvVisible normally shows
                        // the empty view; the error message is then toasted.
                        setRvVisible();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Exactly one of the two views is VISIBLE: 0 rows shows the empty view, and any positive size
     * shows the list.
     */
    public void setRvVisible() {
        searchVisibility.set(items.size() > 0 ? View.VISIBLE : View.GONE);
        emptyVisibility.set(items.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
