package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails;

/**
 * The customer's referral details with the wallet balance, fresh from the server (true) or as
 * already loaded (false).
 */
public class GetReferralDetailUseCase {
    public final CustomerRepository customerRepository;

    public GetReferralDetailUseCase(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;
    }

    public ApiResult2<ReferralDetails> execute(boolean isFetch) {
        // The flag passes through unchanged; the repository chooses between a fresh load and the
        // kept data.
        return customerRepository.fetchReferralDetails(isFetch);
    }
}
