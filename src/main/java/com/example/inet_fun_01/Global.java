package com.example.inet_fun_01;

//Diese Klasse ist die Klasse Global, die Login in einem Feld hält.
public class Global {
}
