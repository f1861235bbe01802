// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), not served here.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Year, month, day, hour, minute and second wheels; the builder's type says which show. */
public class TimePickerView extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // Only the year of startDate and endDate bounds the wheels in this stub;
        // Android-PickerView also limits the months and days at each end of the range.
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[] min = {startYear, 1, 1, 0, 0, 0};
        int[] max = {endYear, 12, 31, 23, 59, 59};
        int[] value = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = addWheel();
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(value[i]);
            wheel.setWrapSelectorWheel(options.cyclic);
            final String label = options.labels[i];
            if (label != null && !label.isEmpty()) {
                wheel.setFormatter(v -> v + label);
            }
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        updateDays();
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        wheels[2].setWrapSelectorWheel(options.cyclic);
    }

    /** Hands the selected time to the builder's OnTimeSelectListener. */
    public void returnData() {
        Calendar selected = Calendar.getInstance();
        selected.clear();
        selected.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (options.timeSelectListener != null) {
            // The second argument is always null in this stub, unlike Android-PickerView, which
            // passes the view that was clicked to confirm.
            options.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }
}
