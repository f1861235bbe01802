/*
 * Loads clinic 1 and waits until its details, two services, one doctor and four categories are all
 * in, then checks the name, the team count and the welfare goods. Tapping the category at position
 * 2 must narrow the services to the single implant entry. Collecting must set isCollection to 1
 * and add a likes row with joinType 5.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;

/** A clinic's page: its services (filtered by category), welfare goods, doctor team; collect it. */
public class ShopDetailTest extends AppTestBase {

    @Test
    public void clinicPageFilterAndCollect() {
        loginAs("13800000001");
        ShopDetailActivity page = Here.via(ShopDetailActivity.class, a -> Goto.goToShopDetail(a, "1"));
        waitUntil("clinic", () -> page.detailInfo != null && page.serviceAdapter.getData().size() == 2
                && page.doctorTeamAdapter.getData().size() == 1 && page.serviceTypesAdapter.getData().size() == 4);
        assertEquals("天河口腔门诊", page.tvStoreName.getText().toString());
        assertEquals("医师团队(1)", page.tvDoctorsTeamNum.getText().toString());
        waitUntil("welfare goods", () -> page.storeBenefitsAdapter.getData().size() == 1); // their own answer

        item(page.rlvServiceTypes, 2).performClick(); // second category: implants only
        waitUntil("filtered", () -> page.serviceAdapter.getData().size() == 1);
        assertEquals("种植牙", page.serviceAdapter.getData().get(0).title);

        page.tvCollection.performClick();
        waitUntil("collected", () -> page.detailInfo.isCollection == 1);
        assertTrue(server.table("likes").contains("\"joinId\":\"1\",\"joinType\":5"));
    }

    static View item(RecyclerView list, int position) {
        // A RecyclerView creates row views only during layout, so an exact 3000 by 3000 measure
        // and layout is forced; without it findViewHolderForAdapterPosition gives null and
        // itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
