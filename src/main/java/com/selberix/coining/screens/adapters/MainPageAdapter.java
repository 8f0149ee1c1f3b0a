/*
 * Feeds a ViewPager with fragments from a list that can be replaced as a whole, and builds each
 * tab's view from a title and icon resource pair. A null or empty list, or a position past its
 * end, gives a new EmptyScreenFragment. Returning POSITION_NONE makes the pager treat every page
 * as changed on each notifyDataSetChanged, which setFragmentList triggers.
 */
package com.selberix.coining.screens.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selberix.coining.R;
import com.selberix.coining.screens.BaseFragment;
import com.selberix.coining.screens.EmptyScreenFragment;
import com.selberix.coining.utils.Utilities;

import java.util.List;
import java.util.Map;

public class MainPageAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragmentList;
    private Context context;
    /**
     * Indexed by tab position. Each key is a string resource id for the title and each value a
     * drawable resource id for the icon.
     */
    private List<Map.Entry<Integer, Integer>> titleIconEntries;

    public MainPageAdapter(@NonNull Context context, @NonNull FragmentManager fm, List<BaseFragment> fragmentList, List<Map.Entry<Integer, Integer>> titleIconEntries) {
        super(fm);
        this.fragmentList = fragmentList;
        this.context = context;
        this.titleIconEntries = titleIconEntries;
    }

    @Override
    public Fragment getItem(int position) {
        // A negative position is not caught here and makes get throw.
        return (fragmentList != null && fragmentList.size() > 0 && position < fragmentList.size())?
                fragmentList.get(position) : new EmptyScreenFragment();
    }

    @Override
    public int getItemPosition(Object object){
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // Pages are found again by a tag made from this id, so each fragment gets its own. With the
        // position as id, a new list would show the old list's fragments again.
        return System.identityHashCode(getItem(position));
    }

    public void setFragmentList(List<BaseFragment> fragmentList){
        // When a different list comes in, the previous one is emptied in place, so any other code
        // still holding it sees it empty.
        if (this.fragmentList != null && this.fragmentList != fragmentList) this.fragmentList.clear();
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (fragmentList != null)? fragmentList.size(): 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Test";
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the view gets no layout params from a container. position
        // must be a valid index into titleIconEntries.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_view_icon_text, null);
        TextView text = ButterKnife.findById(view, R.id.tab_text);
        ImageView icon = ButterKnife.findById(view, R.id.tab_icon);
        Map.Entry<Integer, Integer> titleIcon = titleIconEntries.get(position);
        text.setText(titleIcon.getKey());
        icon.setImageResource(titleIcon.getValue());
        text.setTypeface(Utilities.getDefaultTypeface());
        return view;
    }
}
