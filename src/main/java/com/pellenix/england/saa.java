/*
 * An empty AppCompatActivity subclass that adds no behavior of its own.
 */
package com.pellenix.england;

import androidx.appcompat.app.AppCompatActivity;

public class saa extends AppCompatActivity {

}
