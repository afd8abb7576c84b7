// Stand-in for an outside rate-app dialog library, known here only by short names (not
// served): a plain dialog with the title, icon, a rating bar, a rate button and a "later" button.
package g4;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class n_2 extends Dialog {

    /** Told the stars given; g for a rating at or above the threshold q, h below it. */
    public interface RatingListener {
        void onRated(n_2 dialog, float rating);
    }

    /** The dialog's settings, filled in field by field by the caller. */
    public static class a_2 {
        public final Context context;
        public int q;          // threshold
        public int r;          // sessions before showing
        public String e;       // title
        public int d;          // icon
        public String f;       // feedback address
        public boolean b_4;
        public boolean c;
        public String m;       // "later" button text
        public RatingListener g;
        public RatingListener h;
        public int n;          // colour

        public a_2(Context context) {
            this.context = context;
        }
    }

    public final a_2 builder;
    public RatingBar ratingBar;

    public n_2(Context context, a_2 builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(getContext());
        if (builder.d != 0) icon.setImageResource(builder.d);
        TextView title = new TextView(getContext());
        title.setText(builder.e);
        ratingBar = new RatingBar(getContext());
        ratingBar.setNumStars(5);
        Button rate = new Button(getContext());
        rate.setText(android.R.string.ok);
        rate.setOnClickListener(v -> {
            float rating = ratingBar.getRating();
            RatingListener listener = rating >= builder.q ? builder.g : builder.h;
            if (listener != null) listener.onRated(this, rating);
            dismiss();
        });
        Button later = new Button(getContext());
        later.setText(builder.m);
        later.setOnClickListener(v -> dismiss());
        root.addView(icon);
        root.addView(title);
        root.addView(ratingBar);
        root.addView(rate);
        root.addView(later);
        setContentView(root);
    }
}
