package com.zenviro.pitstopcustomerapp.data.models.testimonial

import java.io.Serializable

/**
 * A customer's words about the service; the service list shows the app's own few.
 */
data class Testimonial(val name: String, val testimonial: String) : Serializable {

    companion object {
        fun getTestimonialList(): List<Testimonial> = listOf(
            Testimonial("Asha", "The car was picked up and returned on time, serviced and washed."),
            Testimonial("Ravi", "Clear prices before the work started, and no surprises on the bill."),
            Testimonial("Meera", "Booked in a minute from the app; the mechanic explained every part he changed.")
        )
    }
}
