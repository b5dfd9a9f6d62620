/* Stand-in for the Mobile Ads SDK's banner view: a load shows a plain "Ad" box of the ad size. */
package u1;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import a2.e1_2;
import a2.z_2;

public final class h_2 extends TextView {
    public final e1_2 c = new e1_2();
    public String adUnitId;
    public g_2 adSize;

    public h_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads the ad. */
    public void a(f_2 request) {
        c.i = new z_2();
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.a * density), Math.round(adSize.b * density));
    }
}
