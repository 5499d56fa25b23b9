/*
 * Epoxy model for one order row, adding chained setters for the order, its position wrapper, the
 * callback and an optional bound listener, plus the layout and holder. Every setter calls
 * onMutation before it writes, so a change after the model is added to a controller is reported.
 * After each bind the listener runs if it is set, and the state is then validated again, so a
 * change made inside the listener is caught too. Equality and hash compare the order and position
 * wrapper by value, but the callback and listener only by whether they are set.
 */
package co.jalrovex.okidokiapp.ui.orders.adapter;

import android.view.ViewParent;

import co.jalrovex.okidokiapp.R;
import co.jalrovex.okidokiapp.domain.OrderEntity;
import co.jalrovex.okidokiapp.toothpick.PrimitiveWrapper;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated file. Do not modify!
 */
public class OrderModel_ extends OrderModel implements GeneratedModel<OrderModel.Holder> {
  /**
   * Optional; it is called from handlePostBind, and only whether it is set counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<OrderModel_, OrderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderModel.Holder object, int position) {
    // The listener runs after the bind and before the second validation, so any change it makes to
    // this model is still caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Re-validate in case a change was made in the listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   */
  public OrderModel_ onBind(OnModelBoundListener<OrderModel_, OrderModel.Holder> listener) {
    // onMutation runs before the write, as in every setter here, so a listener set after the model
    // was added is reported.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public OrderModel_ callback(OrdersController.OrdersControllerCallbacks callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  public OrderModel_ positionWrapper(PrimitiveWrapper<Integer> positionWrapper) {
    onMutation();
    this.positionWrapper = positionWrapper;
    return this;
  }

  public OrderModel_ order(OrderEntity order) {
    onMutation();
    this.order = order;
    return this;
  }

  @Override
  public OrderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Rows inflate include_order, and createNewHolder below gives each new view its own empty
    // Holder.
    return R.layout.include_order;
  }

  @Override
  protected OrderModel.Holder createNewHolder(ViewParent parent) {
    return new OrderModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderModel_)) return false;
    if (!super.equals(o)) return false;
    OrderModel_ that = (OrderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    // Only whether a callback is set is compared, as for the other generated models.
    if ((callback == null) != (that.callback == null)) return false;
    // The wrapper is compared with its own equals, so two rows with the same order but different
    // wrappers are unequal.
    if (positionWrapper != null ? !positionWrapper.equals(that.positionWrapper) : that.positionWrapper != null) return false;
    // A changed order value makes the models unequal, which is what lets Epoxy rebind the row when
    // the order changes.
    if (order != null ? !order.equals(that.order) : that.order != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int __result = super.hashCode();
    // The listener and callback each add 1 or 0, matching their null-only checks in equals.
    __result = 31 * __result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    __result = 31 * __result + (callback != null ? 1 : 0);
    __result = 31 * __result + (positionWrapper != null ? positionWrapper.hashCode() : 0);
    __result = 31 * __result + (order != null ? order.hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    // The callback object is printed here, although equals only checks that it is set.
    return "OrderModel_{" +
        "callback=" + callback +
        ", positionWrapper=" + positionWrapper +
        ", order=" + order +
        "}" + super.toString();
  }
}
