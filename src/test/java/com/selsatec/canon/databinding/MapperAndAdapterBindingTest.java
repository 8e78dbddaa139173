package com.selsatec.canon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selsatec.canon.R;
import com.selsatec.canon.adapter.HostListAdapter;
import com.selsatec.canon.adapter.ScoreCompareAdapter;
import com.selsatec.canon.vms.ScoreCompareVm;
import com.selsatec.domain.model.HostListModel;
import com.selsatec.domain.model.ScoreCompareModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout DataBinderMapper maps gets its binding; two adapters bind rows from their models. */
@RunWith(Enclosed.class)
public class MapperAndAdapterBindingTest {

    @RunWith(ParameterizedRobolectricTestRunner.class)
    public static class MappedLayouts {
        private final String name;
        private final int layoutId;

        public MappedLayouts(String name, int layoutId) {
            this.name = name;
            this.layoutId = layoutId;
        }

        /** Layouts whose root tag the mapper knows, with the id it gives for that tag. */
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        public static List<Object[]> layouts() throws Exception {
            Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
            Constructor<?> constructor = mapperClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object mapper = constructor.newInstance();
            Method getLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
            getLayoutId.setAccessible(true);
            List<Object[]> layouts = new ArrayList<>();
            for (Field field : R.layout.class.getFields()) {
                int id = (Integer) getLayoutId.invoke(mapper, "layout/" + field.getName() + "_0");
                if (id != 0) {
                    assertEquals(field.getName(), field.getInt(null), id);
                    layouts.add(new Object[]{field.getName(), id});
                }
            }
            return layouts;
        }

        @Test
        public void inflateGivesTheMappedBinding() {
            // screens inflate in activities with the app's AppCompat theme
            Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed), layoutId, null, false);

            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_+")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(expected + "Binding", binding.getClass().getSimpleName());
            binding.executePendingBindings();
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Adapters {
        private final Context context = RuntimeEnvironment.getApplication();
        private final RecyclerView parent = new RecyclerView(context);
        private final Gson gson = new Gson();

        @Before
        public void giveTheListItsLayoutManager() {
            parent.setLayoutManager(new LinearLayoutManager(context));
        }

        @Test
        public void scoreCompareRowShowsRankStoreAndPoints() {
            ScoreCompareAdapter adapter = new ScoreCompareAdapter(context);
            adapter.addData(ScoreCompareVm.transform(Arrays.asList(
                    gson.fromJson("{rank:1,storeName:'北京一店',integral:'860'}", ScoreCompareModel.class),
                    gson.fromJson("{rank:2,storeName:'上海二店',integral:'540'}", ScoreCompareModel.class))));

            // its holder class is package-private: drive it as the RecyclerView does
            RecyclerView.Adapter<RecyclerView.ViewHolder> rows = cast(adapter);
            RecyclerView.ViewHolder holder = rows.onCreateViewHolder(parent, rows.getItemViewType(1));
            rows.onBindViewHolder(holder, 1);

            ViewGroup row = (ViewGroup) holder.itemView;
            assertEquals("2", text(row, 0));
            assertEquals("上海二店", text(row, 1));
            assertEquals("540", text(row, 2));
        }

        @Test
        public void hostListRowShowsModelNamesInRedWhenNeeded() {
            HostListAdapter adapter = new HostListAdapter(context);
            HostListModel.DataBean.AhgdListBean group = gson.fromJson("{ruleId:3,isNeed:1,"
                    + "modelNameList:[{modelName:'G3800'},{modelName:'G2800'}],"
                    + "ruleRangeList:[{targetSaleCount:'5',targetHeapCount:'10',reward:'100'}]}",
                    HostListModel.DataBean.AhgdListBean.class);
            adapter.setData(Arrays.asList(group));

            HostListAdapter.HostViewHolder head = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
            assertTrue(head.getBinding() instanceof ItemHostListHeadBinding);
            HostListAdapter.HostViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
            adapter.onBindViewHolder(holder, 1);

            ItemHostListBinding binding = (ItemHostListBinding) holder.getBinding();
            assertEquals("G3800\nG2800", binding.tvNotice.getText().toString());
            assertEquals(context.getResources().getColor(R.color.colorRedDark), binding.tvNotice.getCurrentTextColor());
            assertEquals(1, binding.innerList.getAdapter().getItemCount());
            assertTrue(group.getRuleRangeList().get(0).isRed());
        }

        @SuppressWarnings("unchecked")
        private static <T> T cast(Object adapter) {
            return (T) adapter;
        }

        private static String text(ViewGroup row, int index) {
            return ((TextView) row.getChildAt(index)).getText().toString();
        }
    }
}
