/*
 * Describes one step included in a service package (image link, title, description and a layout
 * type) and keeps four fixed, in-code lists of such steps, one per service kind. The companion's
 * init block builds the lists once, when the class is first loaded. They are plain mutable
 * ArrayLists in var fields, so every caller shares the same instances for the life of the process.
 * Any add, remove or reassignment is seen by all later readers, and nothing rebuilds them.
 */
package com.zenviro.pitstopcustomerapp.data.models.service

import java.io.Serializable
import java.util.ArrayList

/**
 * Equality and hashCode compare all four properties, so two steps with the same image and title
 * but slightly different descriptions are not equal. Serializable applies to instances only; the
 * companion lists are static state and are never part of a serialized object.
 */
data class WhatIsInclude(
        val imageUrl:String,
        val title:String,
        val description:String,
        val viewType:Int
):Serializable{
    /**
     * Nothing here is loaded from the network; every entry is hard-coded, so changing what a
     * service shows means editing these add calls.
     */
    companion object{
        /**
         * Each list starts empty and is filled only by the init block below; because the fields
         * are var, code elsewhere can swap in a different list, and the init block will not refill
         * it.
         */
        var bodyRepair = ArrayList<WhatIsInclude>()
        var majorCarService= ArrayList<WhatIsInclude>()
        var completeCarService= ArrayList<WhatIsInclude>()
        var oilChangeService= ArrayList<WhatIsInclude>()
        /**
         * This runs once per class load. The order of add calls is the order of each list, so
         * moving a line reorders that service's steps. Each list has its own entry objects even
         * where the text repeats.
         */
        init {
            // Body repair has five steps whose viewType goes 1,2,1,2,1.
            bodyRepair.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/primer-coat-applied.png","Primer Coat Applied","Primer coat is applied to provide a better adhesion & a smooth surface for base coat application.",1))
            bodyRepair.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/base-coat-applied.png","Base Coat Applied","Base coat is applied to give your vehicle it's color",2))
            bodyRepair.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/clear-coat-applied.png","Clear Coat Applied","Clear coat to protect your car against harsh weather conditions and UV rays",1))
            bodyRepair.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/rubbing-and-polishing.png","Rubbing & Polishing","Rubbing & polishing for giving high gloss & shine",2))
            bodyRepair.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/vehicle-inspected.png","Vehicle Inspected","Vehicle is inspected for any faults & rectified",1))
            // Major service has fifteen steps. viewType alternates 1,2 from the first entry
            // through the fourteenth, which is 2, and the fifteenth is also 2. Anything that
            // relies on strict alternation by position will therefore differ at the end of this
            // list.
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/engine-oil-drained-and-replaced.png","Engine Oil Drained & Replaced","Engine oil loses its viscosity over time; replacing at regular service intervals keeps the engine well lubricated and running smoothly.",1))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/oil-filter-replaced.png","Oil Filter Replaced","Filters out impurities in the engine oil, before it is pumped into the engine cylinder.",2))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/air-filter-replaced.png","Air Filter Replaced","Air flowing through air intake gets filtered out by air filter from dust and pollen entering into engine cylinder, clean air is essential for good engine combustion which is required for good mileage and vehicle pick up.",1))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/coolant-top-up.png","Coolant Top up","Coolant tends to lose its heat absorption capacity over time, hence its important to top or replace coolant and specified intervals for efficient engine cooling.",2))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/brake-fluid-top-up.png","Brake Fluid Top up","Brake fluid tends to absorb moisture, which affects its boiling point, which is why its important to have a top up or replace brake fluid at regular intervals.",1))
            // Several titles and descriptions here are worded slightly differently from the
            // matching entries in the other lists. Match entries across lists by image link, not
            // by title or equals.
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/cabin-ac-filter-cleaned.png","Cabin Filter/AC Filter Cleaned","AC Filter is responsible for air quality inside the car cabin, and free flow of air from the ac vents, a choked ac filter will have poor airflow from your car AC.",2))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/windshield-wiper-fluid-replaced.png","Windshield Wiper Fuild Replaced","Easy to remove dirt from windshield avoiding scratches.",1))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/brake-pads-removed-and-cleaned.png","Brake Pads Removed & Cleaned","Dust & dirt gets accumulated between brake pads & disc, which is why it's essential to have them cleaned at regular intervals to prevent uneven wear, noise etc.",2))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/wheel-alignment.png","Wheel Alignment","Wheel alignment at regular intervals as per manufacturer recommended alignment angles ensures straight line drive, steering reverse and avoids uneven tyre wear.",1))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/wheel-balancing.png","Wheel Balancing","Wheel balancing ensures equal weight distribution across the wheel rim, which ensure a smooth and comfortable ride quality.",2))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/tyre-rotation.png","Tyre Rotation","Tyre rotation ensures uniform tyre wear between the front and rear tyres since front wheels are more prone for tyre wear.",1))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/exterior-eco-wash.png","Exterior Eco-Wash(Water Less Wash)","A quick and effective sanitation process to keep your car clean and also save water.",2))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/interior-vaccum-cleaning.png","Interior Vaccum Cleaning","Interior vaccum cleaning removes dust accumulated in the car and offers dust free car interiors.",1))
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/dashboard-and-tyre-polishing.png","Dashboard & Tyre Polishing","Polish enhances the look and feel with a glossy finish.",2))
            // Together with the entry above, this gives two neighbouring entries that both use
            // viewType 2.
            majorCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/vehicle-diagnostics-engine-scanning-and-reporting.png","Vehicle Diagnostics & Reporting","Diagnostics provides a clear understanding of the concerns identified in the car with visual inspection.",2))
            // Complete service has twelve steps, alternating 1,2 and ending on 2. It reuses most
            // of the major service images but has no wheel alignment, wheel balancing or tyre
            // rotation entries, and its eco-wash, vacuum and polishing steps take the opposite
            // viewType from the major list.
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/engine-oil-drained-and-replaced.png","Engine Oil Drained & Replaced","Engine oil loses its viscosity over time; replacing at regular service intervals keeps the engine well lubricated and running smoothly.",1))
            // Only the comma differs from the oil-filter description in the major list, so the two
            // entries are not equal under data-class equals even though their image and title
            // match.
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/oil-filter-replaced.png","Oil Filter Replaced","Filters out impurities in the engine oil before it is pumped into the engine cylinder.",2))
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/air-filter-replaced.png","Air Filter Replaced","Air flowing through air intake gets filtered out by air filter from dust and pollen entering into the engine cylinder, clean air is essential for good engine combustion, which is required for good mileage and vehicle pick up.",1))
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/coolant-top-up.png","Coolant Top up","Coolant tends to lose its heat absorption capacity over time, hence it is important to top or replace the coolant and specified intervals for efficient engine cooling.",2))
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/brake-fluid-top-up.png","Brake Fluid Top up","Brake fluid tends to absorb moisture, which affects its boiling point, which is why it is important to have a top-up or replace brake fluid at regular intervals.",1))
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/cabin-ac-filter-cleaned.png","Cabin Filter/AC Filter Cleaned","AC filter is responsible for air quality inside the car cabin, and free flow of air from the ac vents, a choked ac filter will have poor airflow from your car AC.",2))
            // The title differs from the matching major-service title, so a lookup by that title
            // string will not find this entry.
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/windshield-wiper-fluid-replaced.png","Winshield Wiper Fuild Replaced","Easy to remove dirt from windshield avoiding scratches.",1))
            // The title string ends with a space, which is part of the stored value and of any
            // equality or lookup on it.
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/brake-pads-removed-and-cleaned.png","Brake Pads Removed & Cleaned ","Dust & dirt gets accumulated between brake pads & disc, which is why it's essential to have them cleaned at regular intervals to prevent uneven wear, noise etc.",2))
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/exterior-eco-wash.png","Exterior Eco-Wash(Water Less Wash)","A quick and effective sanitation process to keep your car clean and also save water.",1))
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/interior-vaccum-cleaning.png","Interior Vaccum Cleaning","Interior vaccum cleaning removes dust accumulated in the car and offers dust free car interiors.",2))
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/dashboard-and-tyre-polishing.png","Dashboard & Tyre Polishing","Polish enhances the look and feel with a glossy finish.",1))
            completeCarService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/vehicle-diagnostics-engine-scanning-and-reporting.png","Vehicle Diagnostics & Reporting","Diagnostics provides a clear understanding of the concerns identified in the car with visual inspection.",2))
            // Oil change has six steps, alternating 1,2 and ending on 2. It is the shortest of the
            // three car-service lists and reuses their images.
            oilChangeService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/engine-oil-drained-and-replaced.png","Engine Oil Drained & Replaced","Engine oil loses its viscosity over time; replacing at regular service intervals keeps the engine well lubricated and running smoothly.",1))
            oilChangeService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/oil-filter-replaced.png","Oil Filter Replaced","Filters out impurities in the engine oil, before it is pumped into the engine cylinder.",2))
            // The air-filter image is reused here under a different title than in the major and
            // complete lists.
            oilChangeService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/air-filter-replaced.png","Air Filter Checked & Cleaned","Air flowing through air intake gets filtered out by air filter from dust and pollen entering into engine cylinder, clean air is essential for good engine combustion, which is required for good mileage and vehicle pick up.",1))
            oilChangeService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/coolant-top-up.png","Coolant Top up","Coolant tends to lose its heat absorption capacity over time, hence it is important to top or replace the coolant and specified intervals for efficient engine cooling.",2))
            // The windshield image is reused with a top-up title rather than the replaced wording
            // used elsewhere.
            oilChangeService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/windshield-wiper-fluid-replaced.png","Windshield Wiper Fluid Top up","Easy to remove dirt from windshield avoiding scratches.",1))
            // This last add completes the final list. After this, the init block adds nothing
            // more, and the lists change only if other code edits them.
            oilChangeService.add(WhatIsInclude("https://cdn.example/assets/img/service-inclusion/vehicle-diagnostics-engine-scanning-and-reporting.png","Vehicle Diagnostics & Reporting","Diagnostics provides a clear understanding of the concerns identified in the car with visual inspection.",2))
        }
    }
}
