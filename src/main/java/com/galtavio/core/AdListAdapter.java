/*
 * Abstract ArrayAdapter over an AdList array. The constructor stores the array and the helper,
 * takes the shared ImageLoader instance with disc and memory caching, and calls the helper. Rows
 * are left to subclasses, since getView is not overridden here.
 */
package com.galtavio.core;

import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.adcontroller.data.config.AdList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class AdListAdapter extends ArrayAdapter {
    protected Context context;
    protected AdList[] ads;
    protected ao adHelper;
    protected ImageLoader imageLoader;
    protected DisplayImageOptions displayOptions;


    public AdListAdapter(Context context, int resourceId, AdList[] ads, ao adHelper) {
        super(context, resourceId, ads);
        // Any failure is logged through ap.b and swallowed. Fields after the failing step stay
        // unset; a null adHelper, for example, throws at adHelper.g.b() after the image options
        // are built.
        try {


            this.context = context;
            this.ads = ads;
            this.adHelper = adHelper;
            this.imageLoader = ImageLoader.getInstance();
            displayOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisc(true).cacheInMemory(true)
                    .build();
            adHelper.g.b();

            setup();
        } catch (Exception e) {
            ap.b("TAG", e.getMessage());
        }
    }

    private void setup() {
    }

    public int darkTextColor() {
        return Color.parseColor("#212121");
    }

    public AdList getAd(int position) {
        // No bounds check, so an out-of-range position throws ArrayIndexOutOfBoundsException.
        return ads[position];
    }

    public int greyColor() {
        return Color.parseColor("#616161");
    }

    public int greenColor() {
        return Color.parseColor("#689f38");
    }


    @Override
    public int getCount() {
        // A null array counts as zero rows.
        return ads != null ? ads.length : 0;
    }

    @Override
    public Object getItem(int i) {
        return getAd(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    public class ViewHolder {
        ImageView image;
        TextView title;
        TextView subtitle;
    }


}
