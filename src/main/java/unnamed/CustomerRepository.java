/*
 * Wraps the remote API service built from Retrofit, the session store and the local database that
 * hold a customer's profile, vehicles, addresses, subscriptions and referral data. Most remote
 * methods create the service, make one call and, in a flatMap, copy parts of the reply into the
 * session, into the in-memory currentProfile and into local tables through a task on the
 * background executor, then re-emit the reply. Several fields act as memo caches (profile, splash
 * data, referral details, car models, variants, subscriptions) that later calls return without a
 * network request. Local-only methods read or observe the stored customer row keyed by the
 * session's customer id, so that id must be set in the session before they are used.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.Customer;
import com.zenviro.pitstopcustomerapp.data.models.LoginRequest;
import com.zenviro.pitstopcustomerapp.data.models.MySubscriptions;
import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails;
import com.zenviro.pitstopcustomerapp.data.models.ServiceSchedule;
import com.zenviro.pitstopcustomerapp.data.models.SignupRequestBody;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.order_details.ActiveOrder;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.data.models.refer.ReferShortLink;
import com.zenviro.pitstopcustomerapp.data.models.refer.ShortLinkResponse;
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarModel;
import com.zenviro.pitstopcustomerapp.data.models.vehicle.CarVariant;
import com.zenviro.pitstopcustomerapp.db.database.CustomerDatabase;
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails;
import com.zenviro.pitstopcustomerapp.db.entity.DefaultVehicleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import static unnamed.ApiFuture.success;
import static unnamed.ApiResult2.just;

/**
 * One instance holds the shared caches below, so the same instance must be used by every caller
 * for the caches to have any effect; none of the fields is synchronized.
 */
public class CustomerRepository {
    public final Retrofit retrofit;
    public final AuthManager session;
    public final CustomerDatabase database;
    public final AppExecutors executors;
    /**
     * Last profile received from any profile-returning call; getCurrentProfile serves it without a
     * network call while it is non-null, and clearData resets it.
     */
    public CustomerDetails currentProfile;
    /**
     * Memo for fetchReferralDetails; only a forced fetch or clearData replaces or resets it.
     */
    public ReferralDetails referralDetails;
    /**
     * Memo for fetchSplash; clearData does not reset it, so it survives a data clear for the life
     * of this instance.
     */
    public SplashResponse splashResponse;
    /**
     * Whole make-to-models map from fetchAllCarModels; it is replaced, not merged, when fetched,
     * and clearData leaves it as is.
     */
    public Map<String, List<CarModel>> carModelsByMake = new HashMap<>();
    /**
     * Last subscription list fetched; fetchSubscriptions returns this list, not the map value, on
     * a cache hit.
     */
    public List<MySubscriptions> subscriptions = new ArrayList<>();
    /**
     * Holds at most one key, because fetchSubscriptions clears it before each put; it only marks
     * which car the subscriptions list belongs to.
     */
    public final Map<String, List<MySubscriptions>> subscriptionsCache = new HashMap<>();
    /**
     * Variants keyed by model name; entries are never removed in this class, including by
     * clearData.
     */
    public Map<String, List<CarVariant>> carVariantsCache = new HashMap<>();

    public CustomerRepository(Retrofit retrofit, AuthManager session, CustomerDatabase database, AppExecutors executors) {
        this.retrofit = retrofit;
        this.session = session;
        this.database = database;
        this.executors = executors;
    }

    public ApiResult2<Response<Customer>> signup(SignupRequestBody reqBody) {
        return this.retrofit.create(ApiService.class)

                .createCustomer(reqBody).flatMap(response -> {
                    // A non-2xx status or an empty body becomes an error carrying the raw
                    // response, and no session field is touched in that case.
                    if (!response.isSuccessful() || response.body() == null) {
                        return ApiResult2.<Response<Customer>>error(new HttpException(response));
                    }
                    // Signup leaves the session signed up but not logged in, with an empty access
                    // token; the session id comes only from the reply's sessionId header, which
                    // may be absent and then stores null.
                    session.setLoggedIn(false);
                    session.setSessionId(response.headers().get("sessionId"));
                    session.setAccessToken("");
                    session.setSignedUp(true);
                    // The body was checked for null above, so these reads cannot fail on a missing
                    // body.
                    session.setCustomerId(response.body().getId());
                    session.setMobile(response.body().getMobile());
                    session.setEmail(response.body().getEmail());
                    session.setName(response.body().getName());
                    return just(response);
                });

    }

    /**
     * Returns the raw response unchanged; unlike signup, nothing is written to the session here,
     * so the caller must store any tokens from the reply.
     */
    public ApiResult2<Response<Customer>> login(LoginRequest loginRequest, String countryCode, String mobile) {
        return this.retrofit.create(ApiService.class)
                .validateOtp(loginRequest, countryCode, mobile, "91");
    }

    /**
     * Calls the service's deleteVehicle endpoint with the given id and the session's credentials
     * and location, then treats the reply as the updated profile.
     */
    public ApiResult2<CustomerDetails> fetchOrderDetail(int id) {
        return retrofit.create(ApiService.class)
                .deleteVehicle(session.getAccessToken(), session.getApiKey(), session.getCustomerId(), id, session.getLatitude(), session.getLongitude())
                .flatMap(customer -> {
                    currentProfile = customer;
                    // The vehicle list is written on the background executor and the reply is
                    // emitted without waiting, so a subscriber can see the result before the local
                    // table has changed.
                    executors.getBackgroundExecutor().execute(() -> {
                        database.cartDao().updateCustomerVehicleList(customer.getVehicles(), session.getCustomerId());
                    });
                    return just(customer);
                });
    }

    /**
     * Fire-and-forget local insert of one vehicle's fields; nothing is sent to the server and no
     * result or error reaches the caller.
     */
    public void updateVehicle(OrderVehicleDetail orderVehicleDetail) {

        executors.getBackgroundExecutor().execute(() -> {
            database.cartDao().insertVehicleDetails(orderVehicleDetail.getRegNumber(), orderVehicleDetail.getId(), orderVehicleDetail.getMake(),
                    orderVehicleDetail.getModel(), orderVehicleDetail.getImageUrl(), orderVehicleDetail.getType(),
                    orderVehicleDetail.getRowKey(), orderVehicleDetail.getCarSize(), orderVehicleDetail.getNickName());
        });
    }

    /**
     * Updates only the nickname column for the vehicle id, locally and in the background.
     */
    public void changeVehicleNickname(OrderVehicleDetail orderVehicleDetail) {


        executors.getBackgroundExecutor().execute(() -> {
            database.cartDao().updateVehicleNickName(orderVehicleDetail.getId(), orderVehicleDetail.getNickName());
        });

    }

    /**
     * The server's returned flag, not the requested one, is stored in both the session and the
     * local customer row.
     */
    public ApiResult2<Boolean> updateFlag(boolean flag) {
        return retrofit.create(ApiService.class)
                .changeWhatsappPreference(session.getAccessToken(), session.getApiKey(), flag, session.getCustomerId())
                .flatMap(result -> {
                    session.setFlag(result);
                    executors.getBackgroundExecutor().execute(() -> {
                        database.cartDao().updateWhatsAppEnabled(result, session.getCustomerId());
                    });
                    return just(result);
                });
    }


    /**
     * Sends the rating to the feedback endpoint; the reply's preference value is copied to the
     * session at once and to the local row in the background.
     */
    public ApiResult2<CustomerDetails> fetchProfileWithVehicle(int rating) {
        return retrofit.create(ApiService.class)
                .updateFeedback(session.getAccessToken(), session.getApiKey(), session.getCustomerId(), session.getLatitude(), session.getLongitude(), rating)
                .flatMap(customer -> {
                    session.setPreference(customer.getPreference());

                    executors.getBackgroundExecutor().execute(() -> {
                        database.cartDao().updateFeedbackExpired(session.getCustomerId(), customer.getPreference());
                    });
                    currentProfile = customer;


                    return just(customer);
                });

    }

    /**
     * No caching here, unlike fetchAllCarModels and fetchCarVariants; every call goes to the
     * network.
     */
    public ApiResult2<List<CarModel>> fetchCarModels(String make) {
        return retrofit.create(ApiService.class).getCarModels("YOUR_API_KEY", make);
    }

    /**
     * Returns cached variants for a known model and otherwise fetches and stores them; e.g. an
     * empty cache and model "X" goes to the network, and a second call with "X" is served from the
     * map.
     */
    public ApiFuture<List<CarVariant>> fetchCarVariants(String model) {
        // The empty-map branch and the unknown-model branch make the same call; only a model
        // already present as a key skips the network.
        if (carVariantsCache.isEmpty()) {
            return retrofit.create(ApiService.class)
                    .getCarVariants(model)
                    .flatMap(variants -> {
                        // A reply is stored even when it is an empty list, so later calls for that
                        // model return the empty list without refetching.
                        carVariantsCache.put(model, variants);
                        return success(variants);
                    });
        } else if (carVariantsCache.containsKey(model)) {
            return success(carVariantsCache.get(model));
        } else {
            return retrofit.create(ApiService.class)
                    .getCarVariants(model)
                    .flatMap(variants -> {
                        carVariantsCache.put(model, variants);
                        return success(variants);
                    });
        }
    }

    /**
     * Reads the stored customer row, not the server, and saves that customer's first
     * default-flagged vehicle as the default vehicle entity before re-emitting the customer
     * unchanged.
     */
    public ApiResult2<CustomerDetails> fetchDefaultVehicle() {

        return database.cartDao().getCustomerDetail(session.getCustomerId()).flatMap(customer -> {

            if (!ListUtils2.isEmpty(customer.getVehicles())) {
                for (OrderVehicleDetail vehicle : customer.getVehicles()) {
                    // A value of 1 marks the default vehicle; only the first match is saved, and
                    // when no vehicle has 1 nothing is written.
                    if (vehicle.getDefVehicle() == 1) {
                        setDefaultVehicle(vehicle);
                        break;
                    }
                }
            }

            return just(customer);

        });
    }

    /**
     * Passes the count with the fixed arguments 1 and an empty string to the DAO update, in the
     * background, with no result returned.
     */
    public void refreshCartCount(int count) {
        executors.getBackgroundExecutor().execute(() -> {
            database.cartDao().updateDefaultVehicleId(count, 1, "");
        });
    }

    /**
     * Edits address addId on the server; only the reply's address list is written locally, while
     * the whole reply becomes currentProfile.
     */
    public ApiResult2<CustomerDetails> updateAddress(Address address, int addId) {
        return retrofit.create(ApiService.class).editAddress(session.getAccessToken(), session.getApiKey(), address, session.getCustomerId(), addId)
                .flatMap(customer -> {
                    currentProfile = customer;
                    executors.getBackgroundExecutor().execute(() -> {
                        database.cartDao().updateCustomerAddressList(customer.getAddresses(), session.getCustomerId());
                    });
                    return just(customer);
                });
    }

    /**
     * The default marker is sent as its own argument, taken from the address itself.
     */
    public ApiResult2<CustomerDetails> addAddress(Address address) {

        return retrofit.create(ApiService.class).addCustomerAddress(session.getAccessToken(), session.getApiKey(), session.getCustomerId(), address, address.isDefault())
                .flatMap(customer -> {
                    currentProfile = customer;

                    executors.getBackgroundExecutor().execute(() -> {

                        database.cartDao().updateCustomerAddressList(customer.getAddresses(), session.getCustomerId());
                    });

                    return just(customer);
                });
    }

    /**
     * Sends the vehicle to the editVehicle endpoint and replaces the locally stored vehicle list
     * with the one in the reply.
     */
    public ApiResult2<CustomerDetails> addVehicle(OrderVehicleDetail orderVehicleDetail) {
        return retrofit.create(ApiService.class).editVehicle(session.getAccessToken(), session.getApiKey(), orderVehicleDetail, session.getCustomerId(), session.getLatitude(), session.getLongitude())
                .flatMap(customer -> {
                    currentProfile = customer;
                    executors.getBackgroundExecutor().execute(() -> {

                        database.cartDao().updateCustomerVehicleList(customer.getVehicles(), session.getCustomerId());
                    });
                    return ApiResult2.just(customer);
                });
    }


    /**
     * Calls deleteCustomerAddress with id and, as with the other address calls, writes only the
     * reply's address list locally.
     */
    public ApiResult2<CustomerDetails> fetchProfileById(int id) {
        return this.retrofit.create(ApiService.class).deleteCustomerAddress(session.getAccessToken(), session.getApiKey(), session.getCustomerId(), id, session.getLatitude(), session.getLongitude())
                .flatMap(customer -> {

                    currentProfile = customer;
                    executors.getBackgroundExecutor().execute(() -> {
                        database.cartDao().updateCustomerAddressList(customer.getAddresses(), session.getCustomerId());
                    });

                    return ApiResult2.just(customer);
                });

    }

    /**
     * Returns the server's answer for the booking time directly; nothing is cached or stored.
     */
    public ApiResult2<Boolean> checkAvailability(String bookTime) {
        return retrofit.create(ApiService.class).syncServiceSchedule(this.session.getAccessToken(), this.session.getApiKey(), this.session.getSessionId(), bookTime, session.getCustomerId());
    }

    /**
     * isEarlyViewPoint and noConfirmShown are unboxed inside the background task whenever
     * orderStatus is not "address", so they must be non-null in that case or the task throws
     * there, not in the returned stream.
     */
    public ApiResult2<CustomerDetails> fetchProfileWithFlags(int orderId, String orderStatus, Boolean isEarlyViewPoint, Boolean noConfirmShown) {
        return this.retrofit.create(ApiService.class).updateDefaultEntity(session.getAccessToken(), session.getApiKey(), session.getCustomerId(), session.getLatitude(), session.getLongitude(), orderId, orderStatus)
                .flatMap(response -> {
                    executors.getBackgroundExecutor().execute(() -> {
                        // "address" in any letter case updates only the address list; any other
                        // status, including null, takes the vehicle path.
                        if ("address".equalsIgnoreCase(orderStatus)) {

                            database.cartDao().updateCustomerAddressList(response.getAddresses(), session.getCustomerId());
                        } else {

                            // When both flags are true, the first default-flagged vehicle is also
                            // saved as the default vehicle entity; setDefaultVehicle queues its
                            // own insert, so that write runs as a separate task after this one.
                            if (isEarlyViewPoint && noConfirmShown) {
                                for (OrderVehicleDetail vehicle : response.getVehicles()) {
                                    if (vehicle.getDefVehicle() == 1) {
                                        setDefaultVehicle(vehicle);
                                        break;
                                    }
                                }
                            }

                            database.cartDao().updateCustomerVehicleList(response.getVehicles(), session.getCustomerId());


                        }
                    });
                    // currentProfile is set after the task is queued but before it is known to
                    // have run, so memory and the local table can briefly differ.
                    currentProfile = response;
                    return just(response);
                });
    }

    /**
     * Same endpoint as fetchProfileWithFlags but always writes the vehicle list and never touches
     * the default vehicle or addresses.
     */
    public ApiResult2<CustomerDetails> fetchProfileByRef(int orderId, String orderStatus) {
        return retrofit.create(ApiService.class).updateDefaultEntity(session.getAccessToken(), session.getApiKey(), session.getCustomerId(), session.getLatitude(), session.getLongitude(), orderId, orderStatus)
                .flatMap(response -> {
                    executors.getBackgroundExecutor().execute(() -> {
                        database.cartDao().updateCustomerVehicleList(response.getVehicles(), session.getCustomerId());
                    });
                    currentProfile = response;

                    return just(response);
                });
    }

    /**
     * Sends the session's stored push token to the updateFcmToken endpoint and returns the
     * server's string as is.
     */
    public ApiResult2<String> fetchSessionId() {
        return this.retrofit.create(ApiService.class).updateFcmToken(session.getAccessToken(), session.getApiKey(), session.getCustomerId(), session.getFcmToken());
    }

    /**
     * Builds the image URL from a fixed base path plus the make lowercased in the default locale
     * with spaces removed, e.g. "Land Rover" gives "landrover.png"; a null make throws before the
     * DAO is reached.
     */
    public ApiCallBuilder createVehicleEntry(String registration, String rowKey, String carMake, String carModel, String carType, String carSize, int id, String nickName) {
        return database.cartDao().updateDefaultVehicle(registration, id, carMake, carModel, "https://cdn.autoshop.example/img/car_make/" + carMake.toLowerCase(Locale.getDefault()).replace(" ", "") + ".png", carType, rowKey, carSize, nickName);
    }

    public ApiCallBuilder saveDefaultVehicle(DefaultVehicleEntity defaultVehicle) {
        return database.cartDao().saveDefaultVehicle(defaultVehicle);
    }

    /**
     * Runs the insert on the caller's thread; within this class it is reached only from the
     * background task in setDefaultVehicle.
     */
    private void saveVehicle(DefaultVehicleEntity defaultVehicle) {
        database.cartDao().insertDefaultVehicle(defaultVehicle);
    }

    /**
     * Copies the vehicle's fields into a new entity with the default flag forced to 1, so the
     * stored entity is marked default whatever the source flag was.
     */
    public final void setDefaultVehicle(OrderVehicleDetail customerVehicle) {
        DefaultVehicleEntity defaultVehicle = new DefaultVehicleEntity.Builder()
                .setDefVehicle(1)
                .setId(customerVehicle.getId())
                .setRegNumber(customerVehicle.getRegNumber())
                .setMake(customerVehicle.getMake())
                .setModel(customerVehicle.getModel())
                .setImageUrl(customerVehicle.getImageUrl())
                .setType(customerVehicle.getType())
                .setRowKey(customerVehicle.getRowKey())
                .setCarSize(customerVehicle.getCarSize())
                .setNickName(customerVehicle.getNickName())
                .build();

        // The entity is built on the calling thread and only the insert is deferred, so later
        // changes to customerVehicle do not reach the stored row.
        executors.getBackgroundExecutor().execute(() -> {
            this.saveVehicle(defaultVehicle);
        });


    }


    /**
     * The map must hold a String under SESSION_ID and Doubles under LATITUDE and LONGITUDE; other
     * value types throw ClassCastException when the call is built. The session id from the map is
     * passed where other calls pass the access token.
     */
    public ApiResult2<CustomerDetails> updateLocation(Map<?, ?> location) {
        return retrofit.create(ApiService.class).getCustomerDetails(
                ((String) location.get("SESSION_ID")), session.getApiKey(),
                session.getCustomerId(),
                (Double) location.get("LATITUDE"),
                (Double) location.get("LONGITUDE")
        ).flatMap(response -> {
            // Flag, referral code and promo code go to the session at once, while the full reply
            // replaces the local customer row in the background.
            session.setFlag(response.getFlag());
            session.setReferralCode(response.getReferralCode());
            session.setPromoCode(response.getPromoCode());
            executors.getBackgroundExecutor().execute(() -> {
                database.cartDao().insertCustomerDetail(response);
            });
            currentProfile = response;
            return just(response);
        });
    }

    /**
     * Does exactly what updateLocation does, with the same map keys and the same writes.
     */
    public ApiResult2<CustomerDetails> refreshLocation(Map<?, ?> location) {
        return retrofit.create(ApiService.class).getCustomerDetails(
                ((String) location.get("SESSION_ID")), session.getApiKey(),
                session.getCustomerId(),
                (Double) location.get("LATITUDE"),
                (Double) location.get("LONGITUDE")
        ).flatMap(response -> {
            session.setFlag(response.getFlag());
            session.setReferralCode(response.getReferralCode());
            session.setPromoCode(response.getPromoCode());
            executors.getBackgroundExecutor().execute(() -> {
                database.cartDao().insertCustomerDetail(response);
            });
            currentProfile = response;
            return just(response);
        });
    }


    /**
     * Takes only the first value of the observed default vehicle, so the future completes with an
     * error when no value is ever emitted.
     */
    public ApiFuture<DefaultVehicleEntity> loadVehicle() {
        return ApiFuture.from(database.cartDao().observeDefaultVehicle().firstOrError());
    }

    public ApiResult2<DefaultVehicleEntity> findDefaultVehicle() {
        return database.cartDao().getDefaultVehicle();
    }


    /**
     * Reads the customer id from the session once, at call time, so a later change of customer
     * does not affect this future.
     */
    public ApiFuture<CustomerDetails> loadProfile() {
        int customerId = session.getCustomerId();
        return ApiFuture.from(database.cartDao().getCustomerDetailById(customerId));
    }


    /**
     * Returns the memo when present; only when it is null does this fetch from the server and
     * store the reply both in memory and locally.
     */
    public ApiResult2<CustomerDetails> getCurrentProfile() {

        if (currentProfile != null) {
            return just(currentProfile);
        } else {
            return retrofit.create(ApiService.class).getCustomerDetails(session.getAccessToken(),
                    session.getApiKey(),
                    session.getCustomerId(),
                    session.getLatitude(),
                    session.getLongitude()
            ).flatMap(response -> {
                currentProfile = response;
                executors.getBackgroundExecutor().execute(() -> {
                    database.cartDao().insertCustomerDetail(response);
                });
                return just(response);
            });
        }
    }

    /**
     * The flatMap re-emits each list unchanged, so the result matches the service call's own.
     */
    public ApiResult2<List<ActiveOrder>> fetchActiveOrders() {
        return retrofit.create(ApiService.class).getCustomerActiveOrders(session.getAccessToken(),
                session.getApiKey(),
                "application/json",
                session.getCustomerId()
        ).flatMap(ApiResult2::just);
    }


    /**
     * Calls getOtp with the given session id, the flag status and an empty string, returning the
     * server's string unchanged.
     */
    public ApiResult2<String> fetchOrderStatus(String sessionId, int flagStatus) {
        return retrofit.create(ApiService.class).getOtp(sessionId, flagStatus, "");
    }

    /**
     * forceFetch always goes to the network and replaces the memo; otherwise the memo is returned
     * when set and fetched only when null.
     */
    public ApiResult2<SplashResponse> fetchSplash(int deviceId, int appId, int platformId, boolean forceFetch) {

        if (forceFetch) {
            return retrofit.create(ApiService.class).getAppData(deviceId, appId, platformId)
                    .flatMap(response -> {
                        splashResponse = response;
                        return just(response);
                    });
        } else {
            if (splashResponse == null) {
                return retrofit.create(ApiService.class).getAppData(deviceId, appId, platformId)
                        .flatMap(response -> {
                            splashResponse = response;
                            return just(response);
                        });
            } else {
                return just(splashResponse);
            }
        }

    }

    public ApiResult2<List<String>> fetchCarMakes() {
        return retrofit.create(ApiService.class).getCarMakes("YOUR_API_KEY");
    }

    /**
     * Calls the logout endpoint but clears nothing here; clearData must be called separately to
     * drop cached and stored data.
     */
    public ApiResult2<String> fetchCustomerKey() {
        return this.retrofit.create(ApiService.class).logout(session.getAccessToken(), session.getApiKey());
    }

    /**
     * The argument is passed as the code to verify along with the session's email; on success the
     * reply replaces the local row and currentProfile, and its referral code goes to the session.
     */
    public ApiResult2<CustomerDetails> fetchProfile(String otpViewHolder) {
        return retrofit.create(ApiService.class).verifyEmailOtp(session.getAccessToken(), session.getApiKey(), session.getEmail(), session.getCustomerId(), otpViewHolder)
                .flatMap(customer -> {
                    session.setReferralCode(customer.getReferralCode());
                    executors.getBackgroundExecutor().execute(() -> {
                        database.cartDao().insertCustomerDetail(customer);
                    });
                    currentProfile = customer;
                    return just(customer);
                });
    }


    /**
     * Requests a code to be sent to the session's email; no state changes here.
     */
    public ApiResult2<String> fetchVerificationCode() {
        return retrofit.create(ApiService.class).sendOtpEmail(session.getAccessToken(), session.getApiKey(), session.getEmail(), session.getCustomerId());
    }

    /**
     * The flatMap re-emits each row unchanged, so this stream, observeCurrentProfile and
     * observeCustomer give the same values for the same customer id.
     */
    public Flowable<CustomerDetails> observeProfile() {
        return database.cartDao()
                .observeCustomerDetail(session.getCustomerId()).flatMap(Flowable::just);
    }

    public Flowable<CustomerDetails> observeCurrentProfile() {
        return database.cartDao()
                .observeCustomerDetail(session.getCustomerId()).flatMap(Flowable::just);
    }

    public ApiFuture<CustomerDetails> loadCustomer() {
        return ApiFuture.from(database.cartDao().getCustomerDetailById(session.getCustomerId()));
    }

    public Flowable<CustomerDetails> observeCustomer() {
        return database.cartDao()
                .observeCustomerDetail(session.getCustomerId());

    }

    /**
     * Counts stored default-vehicle rows; the value lets a caller tell whether a default vehicle
     * has been saved yet.
     */
    public Maybe<Long> countVehicles() {
        return database.cartDao().countDefaultVehicles();
    }

    /**
     * Joins the four parts with underscores, e.g. ("A", "B", "Y", 7) gives "A_B_Y_7";
     * fetchSubscriptions passes make, model, yearName and carId in that order.
     */
    public final String buildSubscriptionKey(String model, String type, String size, int month) {

        return (model + "_" + type + "_" + size + "_" + month);

    }


    /**
     * Re-emits the stored customer unchanged, so this and the two methods below return the same
     * local value.
     */
    public ApiResult2<CustomerDetails> fetchProfileWithVehicleInfo() {
        return database.cartDao().getCustomerDetail(session.getCustomerId()).flatMap(response -> {
            return just(response);
        });
    }

    public ApiResult2<CustomerDetails> fetchStoredProfile() {
        return database.cartDao().getCustomerDetail(session.getCustomerId()).flatMap(ApiResult2::just);
    }

    public ApiResult2<CustomerDetails> loadStoredProfile() {
        return database.cartDao().getCustomerDetail(session.getCustomerId());
    }


    public ApiResult2<List<MySubscriptions>> fetchSubscriptions(int carId, String make, String model, String yearName) {

        // A hit needs both the key for this car and a non-empty list; e.g. an empty reply for car
        // 7 stores the key but leaves the list empty, so the next call for car 7 goes to the
        // network again.
        if (subscriptionsCache.containsKey(buildSubscriptionKey(make, model, yearName, carId)) && !ListUtils2.isEmpty(subscriptions)) {
            // Always true here because the outer test already required a non-empty list; the first
            // subscription's id becomes the session's current one.
            if (!ListUtils2.isEmpty(subscriptions)) {
                session.setSubscriptionId(subscriptions.get(0).getSubscriptionId());
            }
            return just(subscriptions);
        } else {
            return retrofit.create(ApiService.class).getCustomerSubscriptions(
                    session.getAccessToken(),
                    session.getApiKey(),
                    session.getCustomerId(),
                    carId
            ).flatMap(response -> {
                // Clearing first keeps a single key, so switching to another car and back always
                // refetches.
                subscriptionsCache.clear();
                subscriptionsCache.put(buildSubscriptionKey(make, model, yearName, carId), response);
                // An empty reply leaves the session's previous subscription id in place.
                if (!ListUtils2.isEmpty(response)) {
                    session.setSubscriptionId(response.get(0).getSubscriptionId());
                }
                subscriptions = response;
                return just(response);
            });
        }
    }

    /**
     * The session's customer id and the argument are both passed; the reply is returned without
     * caching.
     */
    public ApiResult2<ServiceSchedule> fetchServiceSchedule(int customerId) {
        return retrofit.create(ApiService.class).getScheduledServices(
                session.getAccessToken(),
                session.getApiKey(),
                session.getCustomerId(),
                customerId
        );
    }


    public ApiResult2<List<String>> fetchCarFuleTypes(int carIdType) {
        return retrofit.create(ApiService.class).getCarFuelTypes(

                "YOUR_API_KEY",
                carIdType
        );
    }

    /**
     * isFetch is unboxed, so null throws; true always fetches, and false fetches only while no
     * details are cached.
     */
    public ApiResult2<ReferralDetails> fetchReferralDetails(Boolean isFetch) {

        if (isFetch) {
            return retrofit.create(ApiService.class).getReferralDetails(
                    session.getAccessToken(),
                    session.getApiKey(),
                    session.getCustomerId()
            ).flatMap(referralDetails -> {
                this.referralDetails = referralDetails;
                executors.getBackgroundExecutor().execute(() -> {
                    // The wallet amount from the reply is copied into the local customer row in
                    // the background; the rest of the details stay in memory only.
                    database.cartDao().updateWalletBalance(session.getCustomerId(), referralDetails.getWalletAmount());
                });
                return ApiResult2.just(this.referralDetails);
            });
        } else {
            if (referralDetails == null) {
                return retrofit.create(ApiService.class).getReferralDetails(
                        session.getAccessToken(),
                        session.getApiKey(),
                        session.getCustomerId()
                ).flatMap(referralDetails -> {
                    this.referralDetails = referralDetails;
                    executors.getBackgroundExecutor().execute(() -> {
                        database.cartDao().updateWalletBalance(session.getCustomerId(), referralDetails.getWalletAmount());
                    });
                    return ApiResult2.just(this.referralDetails);
                });
            } else {
                return just(this.referralDetails);
            }
        }
    }


    /**
     * The promo code is written to the session before the call starts, so it stays set even when
     * the call fails.
     */
    public ApiFuture<String> fetchPromoCode(String promoCode) {
        session.setPromoCode(promoCode);
        return this.retrofit.create(ApiService.class).insertFreshChatRestoreId(session.getAccessToken(), session.getApiKey(), session.getCustomerId(), promoCode);

    }

    /**
     * Sends the arguments to the addCustomerVehicle endpoint; with deleteVehicle true the reply's
     * vehicles also decide the stored default vehicle, which is deleted locally when the list is
     * empty.
     */
    public ApiResult2<CustomerDetails> refreshCustomer(String key, String value, String type, boolean deleteVehicle, String extra) {
        return retrofit.create(ApiService.class).addCustomerVehicle(
                session.getAccessToken(),
                session.getApiKey(),
                key,
                value,
                session.getCustomerId(),
                type,
                session.getLatitude(),
                session.getLongitude(),
                deleteVehicle,
                extra

        ).flatMap(response -> {
            currentProfile = response;
            if (deleteVehicle) {
                // This queues its own background task, which is queued before the vehicle list
                // update below, but each runs independently of the returned stream.
                selectDefaultVehicle(response.getVehicles());
            }
            executors.getBackgroundExecutor().execute(() -> {

                database.cartDao().updateCustomerVehicleList(response.getVehicles(), session.getCustomerId());
            });
            return just(response);
        });
    }

    public ApiResult2<ShortLinkResponse> createReferralLink(String longDynamicLink, ReferShortLink referShortLink) {
        return retrofit.create(ApiService.class).createShortLink(longDynamicLink, referShortLink);
    }

    // Stores the default vehicle locally, or clears stored vehicles when there are none
    public final void selectDefaultVehicle(List<OrderVehicleDetail> vehicles) {
        // A non-empty list with no vehicle flagged 1 leaves the stored default vehicle as it was.
        if (!ListUtils2.isEmpty(vehicles)) {
            for (OrderVehicleDetail customerVehicle : vehicles) {
                if (customerVehicle.getDefVehicle() == 1) {
                    executors.getBackgroundExecutor().execute(() -> {
                        saveVehicleDetails(customerVehicle);
                    });
                    break;
                }
            }
        } else {

            executors.getBackgroundExecutor().execute(() -> {
                database.cartDao().deleteDefaultVehicle();
            });

        }
    }

    /**
     * Writes on the caller's thread; selectDefaultVehicle calls it only from a background task.
     */
    private void saveVehicleDetails(OrderVehicleDetail vehicle) {

        database.cartDao().insertVehicleDetails(vehicle.getRegNumber(), vehicle.getId(), vehicle.getMake(),
                vehicle.getModel(), vehicle.getImageUrl(), vehicle.getType(),
                vehicle.getRowKey(), vehicle.getCarSize(), vehicle.getNickName());
    }

    public void clearData() {
        // All four tables are cleared in one background task. The customer's in-memory copies are
        // reset; session values are not reset here.
        currentProfile = null;
        referralDetails = null;
        subscriptions = new ArrayList<>();
        subscriptionsCache.clear();
        // The in-memory fields are reset at once, while the table deletes run later, so a read
        // from the database right after this can still see old rows.
        executors.getBackgroundExecutor().execute(() -> {
            database.cartDao().deleteDefaultVehicle();
            database.cartDao().deleteAllCartServices();
            database.cartDao().deleteAllCustomerDetail();
            database.cartDao().deleteAllCart();

        });
    }

    /**
     * Returns the cached map when it has any entries; an empty reply is stored but the next call
     * fetches again because the map is still empty.
     */
    public ApiFuture<Map<String, List<CarModel>>> fetchAllCarModels() {
        if (carModelsByMake.isEmpty()) {
            // This call uses the session id rather than the access token and API key.
            return retrofit.create(ApiService.class).getVehicleData(session.getSessionId())
                    .flatMap(carModelsArrayList -> {
                        carModelsByMake = carModelsArrayList;
                        return success(carModelsArrayList);
                    });
        }
        return success(carModelsByMake);
    }


}
