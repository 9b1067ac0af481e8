/*
 * An empty subclass of Firebase's instance-ID service that inherits all of its default behaviour.
 */
package ir.norrenix.caloriemeter.notification;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

}
