/*
 * Updates the interest test header each time the observed count changes. The back button is shown
 * only once the count is at least 1. The title is the resource format string filled with count +
 * 1, spelled out using the digit and unit tables.
 */
package app.explore.result;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.camera.littlesweets.R;
import com.dn.picture.databinding.ExploreInterestingTestBinding;
import com.dn.picture.ui.explore.InterestingTestFragment;
import com.dn.picture.ui.explore.vm.InterestTestViewModel;

import java.util.Objects;

import lib.modular.base.core.ModularBase;

public final class CountTextObserver implements Observer {
    public final InterestingTestFragment fragment;

    @Override
    public final void onChanged(Object it) {
        Integer count = (Integer) it;
        boolean hasPrevious = count != null && count.intValue() + 1 > 1;
        fragment.getMBinding().back.setVisibility(hasPrevious ? View.VISIBLE : View.INVISIBLE);
        TextView titleView = fragment.getMBinding().titleText;
        Application app = ModularBase.app;
        Resources resources = app.getResources();
        String format = resources.getString(R.string.explore_interest_test_title);
        InterestTestViewModel model = (InterestTestViewModel) fragment.getViewModel();
        // A null count is treated as 0, which makes the number 1. The sum is computed in int and
        // then widened to long.
        long number = (count != null ? count.intValue() : 0) + 1;
        Objects.requireNonNull(model);
        // Spell the number out in Chinese numerals
        String[] digits = {"\u96f6", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d", "\u4e03", "\u516b",
                "\u4e5d"};
        String[] units = {"", "\u5341", "\u767e", "\u5343", "\u4e07", "\u5341", "\u767e", "\u5343", "\u4ebf"};
        String text;
        if (number == 0L) {
            text = digits[0];
        } else {
            text = "";
            int position = 0;
            // Digits are read from the lowest upward and prepended, and each non-zero digit takes
            // units[position]. For 101 this gives digits[1] units[2] digits[0] digits[1].
            for (; number > 0L; number /= 10) {
                long digit = number % 10;
                if (digit != 0L) {
                    text = digits[(int) digit] + units[position] + text;
                } else if (text.length() > 0 && text.charAt(0) != '\u96f6') {
                    text = "\u96f6" + text;
                }
                position++;
            }
            // The prefix is digits[1] followed by units[1]. Dropping its first character turns 10
            // into units[1] and 11 into units[1] digits[1].
            if (text.length() > 0 && text.length() >= 2 && text.startsWith("\u4e00\u5341")) {
                text = text.substring(1);
            }
        }
        titleView.setText(String.format(format, text));
    }

    public CountTextObserver(InterestingTestFragment interestingTestFragment) {
        this.fragment = interestingTestFragment;
    }
}
