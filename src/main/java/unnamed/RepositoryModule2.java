/*
 * Provider methods that each build one repository or API object from a shared Retrofit and
 * AuthManager, and some of them also take the CustomerDatabase and an AppExecutors or a plain
 * Executor. Each method is annotated @Singleton and returns a new instance built from its
 * arguments. Method names and return types often differ, for example provideAuthRepository returns
 * NotificationConfig, so the return type is what tells which object is produced. Constructor
 * argument orders also differ between types, so check each constructor when adding a dependency.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

public class RepositoryModule2 {

    @Singleton
    public CustomerRepository provideCustomerDataRepository(retrofit2.Retrofit retrofit, AuthManager authManager, CustomerDatabase database, AppExecutors appExecutors){

        return new CustomerRepository(retrofit,authManager,database, appExecutors);

    }

    @Singleton
    public NotificationConfig provideAuthRepository(retrofit2.Retrofit retrofit,
                                     AuthManager authManager){
        // Returns NotificationConfig and needs only Retrofit and AuthManager.
        return new NotificationConfig(retrofit,authManager);
    }

    @Singleton
    public VehicleRepository provideVehicleRepository(retrofit2.Retrofit retrofit,
                                             AuthManager authManager,
                                             CustomerDatabase database,
                                             AppExecutors appExecutors){
        return new VehicleRepository(retrofit,authManager,database, appExecutors);
    }

    @Singleton
    public OrderRepository2 provideCustomerRepository(retrofit2.Retrofit retrofit,
                                                    CustomerDatabase database,
                                                    AuthManager authManager) {
        // OrderRepository2 takes database before authManager, unlike CustomerRepository and
        // VehicleRepository.
        return new OrderRepository2(retrofit,database,authManager);
    }

    @Singleton
    public CustomerApiRepository provideServiceRepository(retrofit2.Retrofit retrofit,
                                                                 AuthManager authManager) {
        return new CustomerApiRepository(retrofit,authManager);
    }

    @Singleton
    public SyncConfig provideNotificationRepository(retrofit2.Retrofit retrofit,
                                                            AuthManager authManager) {
        return new SyncConfig(retrofit,authManager);
    }

    @Singleton
    public ApartmentRepository provideQuoteRepository(retrofit2.Retrofit retrofit,
                                                              AuthManager authManager,
                                                        AppExecutors appExecutors,
                                                        CustomerDatabase database) {
        // appExecutors comes before database here, the reverse of CustomerRepository,
        // VehicleRepository and ServiceRepository3.
        return new ApartmentRepository(retrofit, authManager,appExecutors,database);
    }

    @Singleton
    public InvoiceRepository provideInvoiceRepository(retrofit2.Retrofit retrofit,
                                                                      AuthManager authManager) {
        return new InvoiceRepository(retrofit, authManager);
    }

    @Singleton
    public PaymentApi provideBookingRepository(retrofit2.Retrofit retrofit,
                                                    AuthManager authManager) {
        return new PaymentApi(retrofit,authManager);
    }

    @Singleton
    public RequestContext provideAppointmentRepository(retrofit2.Retrofit retrofit,
                                                    AuthManager authManager,
                                                    CustomerDatabase database,
                                                    Executor executor){
        // Takes a java.util.concurrent.Executor instead of AppExecutors.
        return new RequestContext(retrofit,authManager,database,executor);
    }

    @Singleton
    public ImageUploadRepository provideUserRepository(retrofit2.Retrofit retrofit,
                                                             AuthManager authManager){
        return new ImageUploadRepository(retrofit,authManager);
    }

    @Singleton
    public ServiceRepository3 provideCarRepository(retrofit2.Retrofit retrofit,
                                                         AuthManager authManager,
                                                         CustomerDatabase database,
                                                         AppExecutors appExecutors){
        return new ServiceRepository3(retrofit,authManager,database, appExecutors);
    }

}
