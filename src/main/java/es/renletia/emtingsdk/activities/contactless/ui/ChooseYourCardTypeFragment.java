/*
 * Shows a vertical list of five contactless card types and, when one is tapped, records it in
 * StaticData.cardChoose and swaps the add-card screen into the host's fragment_container.
 * onCreateView rebuilds the list and hands it to ChooseTypeCardsAdapter with this fragment as the
 * click callback, which the adapter calls back through cardChooseClicked. The host must be a
 * ContactlessCardsActivity, since getActivity() is cast to it.
 */
package es.renletia.emtingsdk.activities.contactless.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.contactless.adapter.ChooseTypeCardsAdapter;
import es.renletia.emtingsdk.activities.contactless.model.Item;
import es.renletia.emtingsdk.activities.contactless.ui.activity.ContactlessCardsActivity;
import es.renletia.emtingsdk.activities.contactless.utils.StaticData;

import java.util.ArrayList;
import java.util.List;

public class ChooseYourCardTypeFragment extends Fragment implements ChooseTypeCardsAdapter.ChooseTypeCardsInterface {
    @BindView(R2.id.my_choose_recycler)
    RecyclerView chooseMyRecyclerView;

    private String TITULO;
    private ContactlessCardToAddScreenFragment contactlessCardToAddScreenFragment;
    private ChooseTypeCardsAdapter myAdapter;
    private List<Item> itemList;
    private ContactlessCardsActivity contactlessCardsActivity;

    /**
     * One add-card fragment is created here and reused for every tap; it receives no arguments.
     */
    public ChooseYourCardTypeFragment() {
        itemList = new ArrayList<>();
        contactlessCardToAddScreenFragment = new ContactlessCardToAddScreenFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contactlessCardsActivity = (ContactlessCardsActivity) getActivity();

        View view = inflater.inflate(R.layout.fragment_choose_your_card_type, container, false);
        ButterKnife.bind(this, view);


        // The fragment and its list outlive its view: popping back from the add-card screen runs
        // onCreateView again on the same instance, so clearing first keeps five entries instead of
        // ten.
        if (itemList.size() > 0) {
            itemList.clear();
        }
        // Each item pairs a localized label, a small drawable and a fixed type key; these keys are
        // the same strings the detail screen switches on.
        itemList.add(new Item(contactlessCardsActivity.getResources().getString(R.string.contactless_choose_item_ttp), R.drawable.tarjeta_xs_ttp, "TTP"));
        itemList.add(new Item(contactlessCardsActivity.getResources().getString(R.string.contactless_choose_item_multi), R.drawable.tarjeta_xs_multiviaje, "Multiviaje"));
        itemList.add(new Item(contactlessCardsActivity.getResources().getString(R.string.contactless_choose_item_renfe), R.drawable.tarjeta_xs_renfe, "RenfeYTu"));
        itemList.add(new Item(contactlessCardsActivity.getResources().getString(R.string.contactless_choose_item_bicimd), R.drawable.tarjeta_xs_bicimad, "BiciMAD"));
        itemList.add(new Item(contactlessCardsActivity.getResources().getString(R.string.contactless_choose_item_otras), R.drawable.ic_tarjeta_xs_sin_contacto, "Otros"));

        Log.e("InfoEMTingSDK", "List e tarjetas " + itemList.size());
        chooseMyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myAdapter = new ChooseTypeCardsAdapter(getContext(), itemList, this);
        chooseMyRecyclerView.setAdapter(myAdapter);
        return view;

    }

    @Override
    public void cardChooseClicked(Item card) {
        Log.e("InfoEMTingSDK", "seleccion tarjetas " + card.toString());
        // The tapped item leaves this screen only through this static field, not through fragment
        // arguments.
        StaticData.cardChoose = card;
        loadFragment(contactlessCardToAddScreenFragment);

    }


    /**
     * Adding to the back stack makes back pop the add-card screen and recreate this list.
     */
    private void loadFragment(Fragment fragment) {

        FragmentTransaction tr = requireActivity().getSupportFragmentManager().beginTransaction();
        tr.replace(R.id.fragment_container, fragment);
        tr.addToBackStack(null);
        tr.commit();
    }



}
