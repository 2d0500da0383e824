/*
 * Feeds the reading pager. It inflates a page when the pager asks for a position and removes that
 * page when the pager drops it. The list is read live on each call.
 */
package latest.dhoka.shayari.sms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import latest.app.R;

/**
 * One pager_row page per shayari.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<Shayari> list;

    public ViewPagerAdapter(Context context, List<Shayari> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is read on each call, so a change to it is not seen until the pager is told the
        // data changed.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is itself the key object returned by instantiateItem, so identity matches
        // a page to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, then added by hand, so the returned object is the page view
        // and not the container.
        View view = LayoutInflater.from(context).inflate(R.layout.pager_row, container, false);
        TextView textShayri = view.findViewById(R.id.textShayri);
        textShayri.setText(list.get(position).getText());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
