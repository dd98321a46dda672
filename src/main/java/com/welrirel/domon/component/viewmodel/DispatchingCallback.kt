package com.welrirel.domon.component.viewmodel
