/*
 * Shows donation products in a dialog list and sells them through the Play billing library.
 * newInstance stores the product list in the arguments; setupUI reads it back, starts a
 * BillingProcessor only when the billing service exists, and fills the rows with product ids. Once
 * billing is ready, onBillingInitialized fetches the store listings, keys them by product id in
 * details and redraws the rows with titles and prices. A finished purchase is consumed and thanked
 * with a toast, and onDestroy releases the processor.
 */
package brameno.library.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameno.library.R;
import brameno.library.base.BaseDialogFragment;
import brameno.library.databinding.FragmentDonationsBinding;
import brameno.library.databinding.ItemDonationBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.BillingProduct;
import brameno.library.utils.Log;

/**
 * Lists the configured donation products; tapping one starts its Play purchase. A donation is
 * consumed once bought, so it can be made again. Without the Play billing service a toast says
 * so.
 */
public class DonationFragment extends BaseDialogFragment<FragmentDonationsBinding> implements BillingProcessor.IBillingHandler {
    private static final String ARG_DONATIONS = "donations";

    /**
     * Stays null when the billing service is missing; donate and onDestroy check for that, and the
     * billing callbacks only come from a processor that exists.
     */
    private BillingProcessor billingProcessor = null;
    private List<BillingProduct> donations;
    /**
     * Store listings keyed by product id, filled in onBillingInitialized; a row whose id has no
     * entry shows the bare id.
     */
    private final Map<String, SkuDetails> details = new HashMap<>();

    public static DonationFragment newInstance(List<BillingProduct> donations) {
        DonationFragment fragment = new DonationFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable list, so each
        // BillingProduct must be serializable too.
        args.putSerializable(ARG_DONATIONS, new ArrayList<>(donations));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_donations;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Donation screen");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setupUI() {
        donations = (List<BillingProduct>) getArguments().getSerializable(ARG_DONATIONS);
        if (BillingProcessor.isIabServiceAvailable(getContext())) {
            billingProcessor = BillingProcessor.newBillingProcessor(getContext(), null, this);
            billingProcessor.initialize();
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(new RecyclerView.Adapter<DonationHolder>() {
            @NonNull
            @Override
            public DonationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DonationHolder(ItemDonationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DonationHolder holder, int position) {
                BillingProduct product = donations.get(position);
                SkuDetails sku = details.get(product.getId());
                // Until listings arrive the row shows the id; afterwards it shows title and price
                // text, separated by two spaces.
                holder.binding.title.setText(sku == null ? product.getId() : sku.title + "  " + sku.priceText);
                holder.itemView.setOnClickListener(v -> donate(product));
            }

            @Override
            public int getItemCount() {
                return donations.size();
            }
        });
    }

    private void donate(BillingProduct product) {
        if (billingProcessor == null) {
            Toast.makeText(getContext(), R.string.billing_not_available, Toast.LENGTH_SHORT).show();
        } else {
            // Opens the Play purchase flow for the product id; the outcome arrives in
            // onProductPurchased or onBillingError.
            billingProcessor.purchase(getActivity(), product.getId());
        }
    }

    @Override
    public void onBillingInitialized() {
        ArrayList<String> ids = new ArrayList<>();
        for (BillingProduct product : donations) {
            ids.add(product.getId());
        }
        // All ids go in one request; a null result leaves every row showing its bare id.
        List<SkuDetails> skuDetails = billingProcessor.getPurchaseListingDetails(ids);
        if (skuDetails != null) {
            for (SkuDetails sku : skuDetails) {
                details.put(sku.productId, sku);
            }
            mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails transactionDetails) {
        // Consuming the purchase lets the same donation product be bought again.
        billingProcessor.consumePurchase(productId);
        Toast.makeText(getContext(), R.string.thank_you_donation, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Errors are only logged; the user sees no message.
        Log.i("onBillingError : " + errorCode);
    }

    @Override
    public void onDestroy() {
        // The processor holds a connection to the billing service and exists only when the service
        // was available in setupUI.
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        super.onDestroy();
    }

    static class DonationHolder extends RecyclerView.ViewHolder {
        final ItemDonationBinding binding;

        DonationHolder(ItemDonationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
