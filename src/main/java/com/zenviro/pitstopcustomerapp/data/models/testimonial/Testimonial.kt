package com.zenviro.pitstopcustomerapp.data.models.testimonial

/**
 * A customer's word on the service, shown on Home and the service lists; the app carries its own
 * list of them.
 */
data class Testimonial(val name: String?, val testimonial: String?) {

    companion object {
        /**
         * A new list on every call, so a caller may reorder or trim it without affecting the next
         * caller.
         */
        fun getTestimonialList(): MutableList<Testimonial> = mutableListOf(
            Testimonial("Priya", "The car was picked up and dropped back on time, and the service was thorough."),
            Testimonial("Rahul", "Clear pricing before the work began, and updates at every step."),
            Testimonial("Anita", "Booking took a minute and the mechanic explained everything he did.")
        )
    }
}
