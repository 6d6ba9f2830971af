/*
 * Lists either car makes or car models in a RecyclerView and reports taps to the hosting context.
 * The mode set at construction picks the data source for counting, binding and clicks: the string
 * list when it is 1, the CarList items otherwise. The list for the active mode must be set through
 * its setter before items are counted, and each setter refreshes the whole list.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.data.models.CarList;

import java.util.List;
import androidx.databinding.DataBindingUtil;

public class MakeModelAdapter extends RecyclerView.Adapter<MakeModelAdapter.MakeModelViewHolder> {
    /**
     * Both listener fields hold the same context object, cast to each interface.
     */
    public final OnMakeModelClickListener listener;
    public List<String> modelNames;
    public List<CarList> carItems;
    public List<String> modelNamesAlt;
    public List<CarList> cars;

    public final ModelSelectionCallback secondaryListener;
    // 1 lists makes, any other value lists models
    public final int mode;

    public MakeModelAdapter(Context context, int mode){
        this.mode = mode;
        // A failed cast is rethrown with a message naming only the click listener interface,
        // though the context must implement both interfaces.
        try{
            this.listener = (OnMakeModelClickListener) context;
            this.secondaryListener = (ModelSelectionCallback) context;
        } catch(ClassCastException e){
            throw new ClassCastException("Activity must implement OnMakeModelClickListener interface");
        }
    }

    public void setModelNames(List<String> modelNames){
        this.modelNames = modelNames;
        // Both fields refer to the same list object, so a change to it shows through either field.
        this.modelNamesAlt = modelNames;
        notifyDataSetChanged();
    }

    public void setCars(List<CarList> cars){
        this.cars = cars;
        this.carItems = cars;
        notifyDataSetChanged();
    }

    @Override
    public MakeModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMakeModelBinding binding = (ItemMakeModelBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_make_model, parent, false);
        return new MakeModelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MakeModelViewHolder holder, int position) {
        if(mode == 1){
            // In model mode the row text is the car's model, even though bind names its parameter
            // make.
            holder.bind(modelNames.get(position), position);
        } else{
            holder.bind(cars.get(position).getModel(), position);
        }
    }

    @Override
    public int getItemCount() {
        if(mode == 1){
            return modelNames.size();
        }
        return cars.size();
    }

    public interface ModelSelectionCallback{

    }

    public interface OnMakeModelClickListener {
        void onMakeSelected(String make);
        void onMakeModelSelected(String model, String rowKey, String carSize, int carId);
    }


    public class MakeModelViewHolder extends RecyclerView.ViewHolder{
        public ItemMakeModelBinding binding;

        public MakeModelViewHolder(ItemMakeModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String make, int position) {
            binding.modelText.setText(make);
            // The adapter position is captured at bind time and reused when the row is tapped.
            binding.modelText.setOnClickListener(v -> onItemClicked(make, position, v));
        }

        private void onItemClicked(String make, int position, View view) {
            // Make mode reports just the tapped text; model mode reads model, row key, car size
            // and id from the CarList entry at the captured position.
            if(mode == 1){
                listener.onMakeSelected(make);
            } else{
                listener.onMakeModelSelected(cars.get(position).getModel(),
                        cars.get(position).getRowKey(), cars.get(position).getCarSize(), cars.get(position).getCarId());
            }
        }
    }
}
