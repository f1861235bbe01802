/*
 * Builds pickerview option and time pickers for an address, for an item list read from an asset
 * file, for any Pickable list, and for dates or times. Each picker method creates a builder and
 * registers a selection callback that maps the chosen indices back to model objects. It then
 * applies the shared pickerview_custom_city or pickerview_custom_time layout with the caller's
 * CustomListener, builds the picker and returns it unshown. The two asset loaders return null on
 * an IOException. The caller is responsible for showing the picker it receives.
 */
package app.ui.util;

import android.content.Context;
import android.view.View;

import app.model.AddressResult;
import app.model.AreaNode;
import app.model.Pickable;
import app.model.PickerItem;
import app.net.response.BaseResponse;
import com.example.framwork.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 选择器工具类
 */
public class PickerUtil {

    public PickerUtil() {

    }

    /**
     * Returns the instance that SingletonHolder creates as soon as the holder class loads. The
     * constructor is public, so other instances can still be created.
     */
    public static PickerUtil getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static PickerUtil instance = new PickerUtil();

        public static PickerUtil getInstance() {
            return instance;
        }
    }


    /**
     * createTimePicker compares its type argument with the literals 1 and 2, which equal TYPE_DATE
     * and TYPE_TIME. Any other value, such as TYPE_DATETIME, selects the full date-time layout.
     */
    public static int TYPE_DATE = 1;
    public static int TYPE_TIME = 2;
    public static int TYPE_DATETIME = 3;

    public interface PickerListener {
    }

    /**
     * 加载地址选择器（省市区）
     *
     * @param context
     * @return
     */
    public OptionsPickerView loadAreaPicker(final Context context, final boolean isShowDis, final OnAddressSelectedListener onAddressSelectedListener, CustomListener customListener) {
        StringBuilder sb = new StringBuilder();
        try {
            // Lines are appended without separators, which is harmless for JSON because newlines
            // there are only whitespace.
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("area.json")));
            String temp = "";
            while ((temp = reader.readLine()) != null) {
                sb.append(temp);
            }
            final ArrayList<AreaNode> provinceData = new ArrayList<>();//省级数据
            final ArrayList<ArrayList<AreaNode>> cityData = new ArrayList<>();//市级数据
            final ArrayList<ArrayList<ArrayList<AreaNode>>> areaData = new ArrayList<>();//县级数据
            // provinceData, cityData and areaData form nested parallel lists. For cityData the
            // index is [province][city], and for areaData it is [province][city][district], which
            // matches the three wheel indices options1, options2 and options3.
            provinceData.addAll(BaseResponse.parseArray(sb.toString(), AreaNode.class));

            //解析市的数据
            for (int i = 0; i < provinceData.size(); i++) {
                ArrayList<AreaNode> item = provinceData.get(i).children;

                if (item != null) {
                    // A province whose children list is null adds no entry to cityData.
                    cityData.add(item);
                }
            }

            //获取县级列表数据
            if (cityData.size() != 0) {
                for (int i = 0; i < cityData.size(); i++) {
                    ArrayList<ArrayList<AreaNode>> areaPerCity = new ArrayList<>();
                    if (cityData.get(i) != null) {
                        int perCitySize = cityData.get(i).size();
                        for (int j = 0; j < perCitySize; j++) {
                            // The district list is added even when it is null, so areaPerCity
                            // keeps one slot for each city.
                            ArrayList<AreaNode> areaList = cityData.get(i).get(j).children;
                            areaPerCity.add(areaList);
                        }
                        areaData.add(areaPerCity);
                    }
                }
            }

            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(
                    context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Builds the display text by joining the names with spaces. For example,
                    // options (0,2,1) with showing districts enabled gives "province0 city2
                    // district1". With districts hidden, only the province and city names are
                    // used.
                    String mName = isShowDis ?
                            (provinceData.get(options1).name +
                                    " " + cityData.get(options1).get(options2).name +
                                    " " + areaData.get(options1).get(options2).get(options3).name)
                                    : (provinceData.get(options1).name +
                                    " " + cityData.get(options1).get(options2).name);
                    if (onAddressSelectedListener != null) {
                        AddressResult address = new AddressResult();
                        address.proviceName = provinceData.get(options1).name;
                        address.province_id = provinceData.get(options1).id;
                        address.city_id = cityData.get(options1).get(options2).id;
                        address.cityName = cityData.get(options1).get(options2).name;

                        // When districts are hidden, district_id and districtName are left unset
                        // on the result.
                        if (isShowDis) {
                            address.district_id = areaData.get(options1).get(options2).get(options3).id;
                            address.districtName = areaData.get(options1).get(options2).get(options3).name;
                        }
                        address.pcd = mName;

                        onAddressSelectedListener.onAddressSelected(address);
                    }
                }
            });
            pickerBuilder.setLayoutRes(R.layout.pickerview_custom_city, customListener);
            pickerBuilder.setDividerColor(context.getResources().getColor(R.color.white));
            OptionsPickerView pickerConfig = pickerBuilder.build();

            // The picker gets three wheels when districts are shown and only the province and city
            // lists otherwise. This must match the isShowDis check in the callback, which reads
            // areaData only in that case.
            if (isShowDis) {
                pickerConfig.setPicker(provinceData, cityData, areaData);
            } else {
                pickerConfig.setPicker(provinceData, cityData);
            }

            return pickerConfig;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载Json形式的数据选择器
     *
     * @param context
     * @param fileName
     * @param onPickerClickListener
     * @return
     */
    public OptionsPickerView loadJsonPicker(final Context context, String fileName, final OnPickerClickListener onPickerClickListener, CustomListener customListener) {
        // The method returns null without touching assets when EmptyUtils.isEmpty reports the file
        // name as empty.
        if (EmptyUtils.isEmpty(fileName)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
            String temp = "";
            while ((temp = reader.readLine()) != null) {
                sb.append(temp);
            }
            final ArrayList<PickerItem> items = new ArrayList<>();
            // The asset is expected to hold a JSON array of PickerItem objects and is shown as a
            // single wheel.
            items.addAll(BaseResponse.parseArray(sb.toString(), PickerItem.class));

            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(
                    context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only options1 is used, because the picker has a single column. The id is
                    // passed on as an Integer and may be null.
                    String name = items.get(options1).name;
                    Integer id = items.get(options1).id;
                    if (onPickerClickListener != null) {
                        onPickerClickListener.onClick(id, name);
                    }
                }
            });
            pickerBuilder.setLayoutRes(R.layout.pickerview_custom_city, customListener);
            pickerBuilder.setDividerColor(context.getResources().getColor(R.color.white));
            OptionsPickerView pickerConfig = pickerBuilder.build();
            pickerConfig.setPicker(items);
            return pickerConfig;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载自定义的列表选择器
     *
     * @param context
     * @param items
     * @param onPickerClickListener
     * @return
     */
    public OptionsPickerView createListPicker(final Context context, final List<? extends Pickable> items, final OnPickerClickListener onPickerClickListener, CustomListener customListener) {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(
                context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The callback reads from the items list passed in, at index options1, so the
                // selected id and name come from the caller's own objects.
                String name = items.get(options1).getName();
                Integer id = items.get(options1).getId();
                if (onPickerClickListener != null) {
                    onPickerClickListener.onClick(id, name);
                }
            }
        });
        // This builder sets no divider color, unlike the two asset loaders.
        pickerBuilder.setLayoutRes(R.layout.pickerview_custom_city, customListener);
        OptionsPickerView pickerConfig = pickerBuilder.build();
        pickerConfig.setPicker(items);
        return pickerConfig;
    }

    /**
     * 日期/时间 选择器
     *
     * @param context
     * @param type
     * @param finalListener
     * @param customListener
     * @return
     */
    public TimePickerView createTimePicker(Context context, int type, int isYearRange, final OnTimeSelectListener finalListener, CustomListener customListener) {

        // The selectable range runs from January 1 of the year 56 years before now to December 31
        // of the year 56 years after. For example, if the current year is Y, the range is Y-56 to
        // Y+56.
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 56, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 56, Calendar.DECEMBER, 31);

        // The wheels start at the current moment.
        Calendar selectedDate = Calendar.getInstance();
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, finalListener);
        // Only the branches for type 2 and other values call isCyclic(true). The rest of the setup is the
        // same in all three branches.
        if (type == 1) {
            // The flags select, in order, year, month, day, hour, minute and second. Type 1 shows
            // only the date.
            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
            timePickerBuilder.setRangDate(startDate, endDate);
            timePickerBuilder.setDate(selectedDate);
            timePickerBuilder.setTextColorOut(context.getResources().getColor(R.color.gray_99));
            // Empty labels remove the unit text beside each wheel.
            timePickerBuilder.setLabel("", "", "", "", "", "");
            timePickerBuilder.setOutSideCancelable(true);
            timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_time, customListener);
            timePickerBuilder.setDividerColor((context.getResources().getColor(R.color.white)));
            return timePickerBuilder.build();
        } else if (type == 2) {
            // Type 2 shows only hour and minute, and the wheels wrap around.
            timePickerBuilder.setType(new boolean[]{false, false, false, true, true, false});
            timePickerBuilder.setRangDate(startDate, endDate);
            timePickerBuilder.setDate(selectedDate);
            timePickerBuilder.setTextColorOut(context.getResources().getColor(R.color.gray_99));
            timePickerBuilder.isCyclic(true);
            timePickerBuilder.setLabel("", "", "", "", "", "");
            timePickerBuilder.setOutSideCancelable(true);
            timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_time, customListener);
            timePickerBuilder.setDividerColor((context.getResources().getColor(R.color.white)));
            return timePickerBuilder.build();
        } else {
            // Any other type shows all six wheels with wrapping.
            timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true});
            timePickerBuilder.setRangDate(startDate, endDate);
            timePickerBuilder.setDate(selectedDate);
            timePickerBuilder.setTextColorOut(context.getResources().getColor(R.color.gray_99));
            timePickerBuilder.isCyclic(true);
            timePickerBuilder.setLabel("", "", "", "", "", "");
            timePickerBuilder.setOutSideCancelable(true);
            timePickerBuilder.setLayoutRes(R.layout.pickerview_custom_time, customListener);
            timePickerBuilder.setDividerColor((context.getResources().getColor(R.color.white)));
            return timePickerBuilder.build();
        }
    }


    /**
     * Receives the id and name of the selected list or asset item.
     */
    public interface OnPickerClickListener {
        void onClick(Integer id, String name);
    }

    /**
     * Receives the assembled AddressResult from the area picker.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressResult address);
    }
}
