/*
 * Bridges a tracker's state changes to a producer channel: each change is judged by the controller
 * and turned into a met or not-met state, which is then sent.
 */
package constraints.controllers;

import channels.ProducerCoroutine;
import channels.ProducerScope;

import constraintstate.ConstraintsMet;
import constraintstate.ConstraintsNotMet;
import constraintstate.ConstraintsState;

public final class ConstraintStatePublisher {

    public final ConstraintController controller;
    public final ProducerScope publisher;

    public ConstraintStatePublisher(ConstraintController constraintController, ProducerScope publisher) {
        this.controller = constraintController;
        this.publisher = publisher;
    }

    /**
     * True from isConstrained means unmet, which publishes ConstraintsNotMet carrying the
     * controller's stop reason. False publishes the shared ConstraintsMet instance.
     */
    public final void onStateChanged(Object state) {
        ConstraintController controller = this.controller;
        ConstraintsState constraintsState;
        if (controller.isConstrained(state)) {
            constraintsState = new ConstraintsNotMet(controller.getReason());
        } else {
            constraintsState = ConstraintsMet.INSTANCE;
        }
        // The scope must actually be a ProducerCoroutine; getClass() throws on null. The result of
        // trySend is not checked, so a state the channel refuses is not delivered.
        ProducerCoroutine publisher = (ProducerCoroutine) this.publisher;
        publisher.getClass();
        publisher.trySend(constraintsState);
    }

}
