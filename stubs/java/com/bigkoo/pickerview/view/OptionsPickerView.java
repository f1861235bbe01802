// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), not served here.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/** One to three linked wheels; a change on one wheel refills the wheels after it. */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel();
            wheels[i].setVisibility(View.GONE);
            final int next = i + 1;
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> fill(next));
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0);
    }

    private void fill(int from) {
        for (int i = from; i < wheels.length; i++) {
            List<T> column = column(i);
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setValue(0);
            if (column == null || column.isEmpty()) {
                wheel.setMaxValue(0);
                wheel.setVisibility(View.GONE);
                continue;
            }
            String[] names = new String[column.size()];
            for (int j = 0; j < names.length; j++) {
                // Labels always come from toString() here, whereas the library's wheels show
                // getPickerViewText() for items that implement IPickerViewData.
                names[j] = String.valueOf(column.get(j));
            }
            wheel.setMaxValue(names.length - 1);
            wheel.setDisplayedValues(names);
            wheel.setVisibility(View.VISIBLE);
        }
    }

    private List<T> column(int index) {
        if (index == 0) {
            return items1;
        }
        int option1 = wheels[0].getValue();
        if (index == 1) {
            return items2 == null || option1 >= items2.size() ? null : items2.get(option1);
        }
        int option2 = wheels[1].getValue();
        if (items3 == null || option1 >= items3.size() || items3.get(option1) == null || option2 >= items3.get(option1).size()) {
            return null;
        }
        return items3.get(option1).get(option2);
    }

    /** Hands the selected positions to the builder's OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The view argument is always null in this stub, whereas the library passes the view
            // that was clicked.
            options.optionsSelectListener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), null);
        }
    }
}
