/*
 * Reads regions through RegionRepository. Level 1 with a null parent gives the provinces, level 2
 * with a province id gives that province's cities, and observeRegion finds one region by id.
 */
package com.teltefen.crm.util;

import com.teltefen.crm.AppTestBase;
import com.teltefen.crm.data.model.RegionEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Regions from the shipped database: copied on first use, listed by level and parent. */
public class RegionRepositoryTest extends AppTestBase {

    @Test
    public void listsProvincesThenTheCitiesOfOneAndFindsARegionById() {
        RegionRepository repository = new RegionRepository(app);
        // Lists are compared with equals, which checks order, so the provinces must come back in
        // exactly this order.
        assertEquals(names("浙江省", "四川省", "广东省"), names(repository.observeRegions(null, 1).blockingFirst()));
        assertEquals(names("珠海市", "深圳市", "广州市"), names(repository.observeRegions(440000, 2).blockingFirst()));
        // Looking up a city by id also returns the id of its parent province.
        RegionEntity shenzhen = repository.observeRegion(440300).blockingFirst();
        assertEquals("深圳市", shenzhen.name);
        assertEquals(440000, shenzhen.parentId);
    }

    /**
     * Turns the expected names into a list so it can be compared with the names taken from the
     * entities.
     */
    private static List<String> names(String... names) {
        List<String> list = new ArrayList<>();
        for (String name : names) list.add(name);
        return list;
    }

    private static List<String> names(List<RegionEntity> regions) {
        List<String> list = new ArrayList<>();
        for (RegionEntity region : regions) list.add(region.name);
        return list;
    }
}
