package ir.norrenix.caloriemeter.shop;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the screens that can lead to a purchase.
 */
public class BaseShopActivity extends AppCompatActivity {
}
