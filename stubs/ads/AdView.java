/* Stand-in for the Mobile Ads SDK's banner view: a load shows a plain "Ad" box of the ad size. */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    public final BannerController controller = new BannerController();
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads the ad. */
    public void loadAd(AdRequest request) {
        controller.manager = new BannerManager();
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Ignores both measure specs, unlike the SDK's AdView, which resolves its ad size against
        // them.
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
