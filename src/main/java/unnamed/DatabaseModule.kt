/*
 * Builds the Room customer database and hands out its cart DAO, so the database must be provided
 * before the DAO.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase
import javax.inject.Singleton

class DatabaseModule {

    @Singleton
    fun provideCustomerDao(customerDatabase: CustomerDatabase): CartDao {
        return customerDatabase.cartDao()
    }

    @Singleton
    fun provideCustomerDatabase(
        application: Application
    ): CustomerDatabase {
        // Room drops and rebuilds the customer-db tables, losing stored cart data, when the schema
        // version changes and no migration exists.
        return Room.databaseBuilder(
            application,
            CustomerDatabase::class.java,
            "customer-db"
        ).fallbackToDestructiveMigration().build()
    }

}
