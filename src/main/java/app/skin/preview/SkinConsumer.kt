package app.skin.preview

import app.model.Skin
import io.reactivex.functions.Consumer

class SkinConsumer(private val owner: SkinSubscriptionProvider) : Consumer<Skin> {

    override fun accept(skin: Skin) {
        // The skin is stored before the vehicle and recommendation loads start.
        owner.viewModel.selectedSkin.set(skin)
        owner.viewModel.loadVehicle(skin.vehicleId)
        owner.viewModel.loadRecommended()
    }

}
