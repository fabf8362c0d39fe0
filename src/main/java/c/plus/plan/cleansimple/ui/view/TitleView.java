/*
 * Builds a title bar by inflating the title_view layout into this ConstraintLayout, then applies
 * the background color, title text and optional menu icon read from XML attributes. The back icon
 * always gets a click handler, while the menu icon gets one only when a menuSrc resource is given.
 * setTitle keeps the title field and the shown text in step, and backClickListener is stored for
 * use elsewhere.
 */
package c.plus.plan.cleansimple.ui.view;

import titleview.ItemAdapter;
import titleview.OnBackClickListener;
import titleview.TitleClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.plus.plan.cleansimple.R;

public class TitleView extends ConstraintLayout {
    public static final int NO_DEFAULT_STYLE = 0;


    public final TextView titleText;
    public String title;
    public OnBackClickListener backClickListener;


    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs, NO_DEFAULT_STYLE);

        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById calls below can only find them after this line.
        LayoutInflater.from(context).inflate(R.layout.title_view, this);
        ConstraintLayout titleView = findViewById(R.id.title_view);
        ImageView ivBack = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        ImageView ivMenu = findViewById(R.id.iv_menu);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TitleView, NO_DEFAULT_STYLE, NO_DEFAULT_STYLE);
        // A missing backgroundColor falls back to 0, which setBackgroundColor applies as a fully
        // transparent background.
        int backgroundColor = typedArray.getColor(R.styleable.TitleView_backgroundColor, 0);
        title = typedArray.getString(R.styleable.TitleView_title);
        // -1 marks menuSrc as unset. In that case the menu icon keeps its layout image and gets no
        // listener.
        int menuSrc = typedArray.getResourceId(R.styleable.TitleView_menuSrc, -1);
        // Every attribute is read before recycle, since the TypedArray must not be touched
        // afterwards.
        typedArray.recycle();

        titleView.setBackgroundColor(backgroundColor);
        titleText.setText(title);
        if (menuSrc != -1) {
            ivMenu.setImageResource(menuSrc);
            // The menu and back icons share TitleClickListener, and the second argument tells them
            // apart.
            ivMenu.setOnClickListener(new TitleClickListener(this, 0));
        }
        ivBack.setOnClickListener(new TitleClickListener(this, 1));
    }

    public void setTitle(String title) {
        this.title = title;
        titleText.setText(title);
    }

    public void setOnBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setOnMenuClickListener(ItemAdapter menuClickListener) {
    }
}
